package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

import com.welvivio.domain.models.shutdown.ShutdownAddressCity;
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet;

/**
 * Empty base type for one-off effects such as ShowErrorState.
 */
public abstract class UiEffect {

    /** Opens the city search of the named region. */
    public static final class OpenCitySearch extends UiEffect {
        public final String regionName;

        public OpenCitySearch(String regionName) {
            this.regionName = regionName;
        }
    }

    /** Opens the street search of the city. */
    public static final class OpenStreetSearch extends UiEffect {
        public final ShutdownAddressCity city;

        public OpenStreetSearch(ShutdownAddressCity city) {
            this.city = city;
        }
    }

    /** Opens the house search of the street. */
    public static final class OpenHouseSearch extends UiEffect {
        public final ShutdownAddressStreet street;

        public OpenHouseSearch(ShutdownAddressStreet street) {
            this.street = street;
        }
    }

    /** Leaves the screen. */
    public static final class NavigateUp extends UiEffect {
        public static final NavigateUp INSTANCE = new NavigateUp();
    }

    /** Moves the focus to the region field. */
    public static final class SetRegionFocus extends UiEffect {
        public static final SetRegionFocus INSTANCE = new SetRegionFocus();
    }
}
