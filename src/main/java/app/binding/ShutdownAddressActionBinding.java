package app.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welvivio.core_ui.views.YasnoTextInputLayout;

/**
 * The address form views that ShutdownAddressStateCollector writes: the region, city, street and
 * house texts and the input layouts whose errors it clears. The screen's binding,
 * FragmentShutdownAddressActionBinding, is this form.
 */
public abstract class ShutdownAddressActionBinding implements ViewBinding {
    public final TextView regionText;
    public final YasnoTextInputLayout inputLayoutCity;
    public final TextView cityText;
    public final YasnoTextInputLayout streetInputLayout;
    public final TextView streetText;
    public final YasnoTextInputLayout houseInputLayout;
    public final TextView houseText;

    protected ShutdownAddressActionBinding(TextView regionText, YasnoTextInputLayout inputLayoutCity, TextView cityText,
                                           YasnoTextInputLayout streetInputLayout, TextView streetText,
                                           YasnoTextInputLayout houseInputLayout, TextView houseText) {
        this.regionText = regionText;
        this.inputLayoutCity = inputLayoutCity;
        this.cityText = cityText;
        this.streetInputLayout = streetInputLayout;
        this.streetText = streetText;
        this.houseInputLayout = houseInputLayout;
        this.houseText = houseText;
    }
}
