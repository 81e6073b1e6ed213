/*
 * A card-style radio option. The constructor inflates a layout, caches six child views and applies
 * the title, subtitle, image and checked state from XML attributes. setRadioViewChecked is the
 * single path for the checked state: it updates the stored flag, the card's stroke and the inner
 * radio button together, and setChecked and state restore both call it. The checked state survives
 * recreation because it is saved in a CheckedSavedState that wraps the superclass state. Every
 * click listener passed in, including the one the constructor installs, is wrapped in a
 * ViewClickHandler before it reaches the superclass.
 */
package com.welvivio.core_ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welvivio.yasnomobile.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public class RadioButtonCardView extends FrameLayout {
    public static final int DEFAULT_STYLE_RES;

    public kotlin.jvm.functions.Function0 onCheckedListener;

    /**
     * Source of truth for isChecked and for the saved instance state; the radio button mirrors it.
     */
    public boolean checkedState;

    public final RadioButton radioButton;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView imageView;

    public final MaterialCardView cardView;

    public final LinearLayout cardViewContent;

    static {
        DEFAULT_STYLE_RES = 0;
    }

    public RadioButtonCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcel) {
        // A parcel of any other type goes to the superclass untouched, and the checked state keeps
        // its current value.
        if (!(parcel instanceof CheckedSavedState)) {
            super.onRestoreInstanceState(parcel);
            return;
        }
        CheckedSavedState savedState = (CheckedSavedState) parcel;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Restoring through setRadioViewChecked brings back the stroke width as well as the radio
        // button state.
        setRadioViewChecked(savedState.checked);
        invalidate();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Wrapping the superclass state lets onRestoreInstanceState unwrap it and still pass the
        // inner state on.
        CheckedSavedState savedState = new CheckedSavedState(superState);
        savedState.checked = checkedState;
        return savedState;
    }

    public final void setOnCheckedListener(kotlin.jvm.functions.Function0 onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    public RadioButtonCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as parent makes the children its own, so the lookups below
        // search the inflated layout. Each lookup throws at once if its id is absent.
        LayoutInflater.from(context).inflate(R.layout.view_custom_radio_button, this, true);
        View radioButtonView = findViewById(R.id.radioButton);
        Intrinsics.checkNotNullExpressionValue(radioButtonView, "findViewById(...)");
        radioButton = (RadioButton) radioButtonView;
        View titleTextView = findViewById(R.id.textTitle);
        Intrinsics.checkNotNullExpressionValue(titleTextView, "findViewById(...)");
        titleView = (TextView) titleTextView;
        View subtitleTextView = findViewById(R.id.textSubtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleTextView, "findViewById(...)");
        subtitleView = (TextView) subtitleTextView;
        View image = findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(image, "findViewById(...)");
        imageView = (ImageView) image;
        View card = findViewById(R.id.cardView);
        Intrinsics.checkNotNullExpressionValue(card, "findViewById(...)");
        cardView = (MaterialCardView) card;
        View content = findViewById(R.id.cardViewContent);
        Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
        cardViewContent = (LinearLayout) content;
        // Without attributes, checkedState stays false and the child views keep their layout
        // defaults.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RadioButtonCardView);
            Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
            // Attribute indices: 1 image resource (0 means none, which keeps the layout's image),
            // 3 title, 2 subtitle, 0 checked.
            int resourceId = array.getResourceId(1, 0);
            if (resourceId != 0) {
                imageView.setImageResource(resourceId);
            }
            String title = array.getString(3);
            String subtitle = array.getString(2);
            setTitle(title);
            setSubtitle(subtitle);
            setRadioViewChecked(array.getBoolean(0, false));
            array.recycle();
        }
        // Children cannot take focus, so the card is focused and clicked as one unit.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // This call goes through the overridden setOnClickListener below, so the default listener
        // is wrapped too.
        setOnClickListener(new ViewClickListener(0));
    }

    public final LinearLayout getCardViewContent() {
        return cardViewContent;
    }

    public final void setDrawable(int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enables the inner radio button and toggles whether the card itself accepts clicks.
        radioButton.setEnabled(enabled);
        setClickable(enabled);
        invalidate();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(new unnamed.ViewClickHandler(this, 1, l));
    }

    public final void setRadioViewChecked(boolean checked) {
        this.checkedState = checked;
        // A checked card gets a 1 dp outline; an unchecked one has none.
        int strokeWidth = checked ? (int) com.welvivio.core_ui.utils.ViewUtilsKt.dpToPx(1) : 0;
        cardView.setStrokeWidth(strokeWidth);
        radioButton.setChecked(this.checkedState);
    }

    public final void setSubtitle(String text) {
        TextView subtitleView = this.subtitleView;
        subtitleView.setText(text);
        // Null or empty text hides the subtitle with GONE so it takes no space; setTitle below
        // does the same for the title.
        subtitleView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public final void setTitle(String text) {
        TextView titleView = this.titleView;
        titleView.setText(text);
        titleView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Whether the card is checked (Kotlin callers' isChecked property). */
    public final boolean isChecked() {
        return checkedState;
    }

    /** Checks or unchecks the card, as setRadioViewChecked does. */
    public final void setChecked(boolean checked) {
        setRadioViewChecked(checked);
    }
}
