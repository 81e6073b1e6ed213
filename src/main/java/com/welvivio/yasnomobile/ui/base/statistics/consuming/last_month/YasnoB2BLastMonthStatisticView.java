/*
 * Inflates its layout into itself and keeps six of its child views in fields, which the overridden
 * getters hand to the base class to fill. Each getter returns null until initViews has run.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import app.statistics.MonthStatisticView;

import com.welvivio.yasnomobile.R;

/**
 * One month of a business account on the statistics screen, laid out by view_b2b_last_month_statistic;
 * MonthStatisticView.bindMonth fills it. The household view (YasnoB2CLastMonthStatisticView) is the same.
 */
public class YasnoB2BLastMonthStatisticView extends MonthStatisticView {
    /**
     * Set only in initViews, so null before it runs.
     */
    private ImageView iconImageView;
    private ImageView imagePercentArrow;
    private TextView textDimensionData;
    private TextView textMonthStat;
    private TextView textPercentVal;
    private TextView textValueData;

    /**
     * Passes 0 as the default style attribute, so no theme attribute supplies a default style;
     * only the layout's attributes apply.
     */
    public YasnoB2BLastMonthStatisticView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void initViews() {
        // Inflating with this view as root attaches the layout's children to it, so the lookups
        // below search them; an id missing from the layout leaves its field null.
        LayoutInflater.from(getContext()).inflate(R.layout.view_b2b_last_month_statistic, this);
        iconImageView = findViewById(R.id.image_icon);
        imagePercentArrow = findViewById(R.id.image_percent_arrow);
        textDimensionData = findViewById(R.id.text_dimension_data);
        textMonthStat = findViewById(R.id.text_month_stat);
        textPercentVal = findViewById(R.id.text_percent_val);
        textValueData = findViewById(R.id.text_value_data);
    }

    @Override
    public ImageView getIconImageView() {
        return iconImageView;
    }

    @Override
    public ImageView getImagePercentArrow() {
        return imagePercentArrow;
    }

    @Override
    public TextView getTextDimensionData() {
        return textDimensionData;
    }

    @Override
    public TextView getTextMonthStat() {
        return textMonthStat;
    }

    @Override
    public TextView getTextPercentVal() {
        return textPercentVal;
    }

    @Override
    public TextView getTextValueData() {
        return textValueData;
    }
}
