package app.features;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvivio.gplugins.Feature;

import org.junit.Test;

/**
 * The screens show or hide their parts by FeatureToggles.isEnabled, which reads the production
 * set only: a feature enabled in the test or demo sets alone stays off.
 */
public class FeatureTogglesTest {

    @Test
    public void productionFeaturesAreOnAndDemoOnlyFeaturesOff() {
        FeatureToggles toggles = new FeatureToggles();
        assertTrue(toggles.isEnabled(Feature.RecurrentPayment));
        assertTrue(toggles.isEnabled(Feature.NewShutdownScheduleApi));
        assertFalse(toggles.isEnabled(Feature.NewOnboarding));
        assertFalse(toggles.isEnabled(Feature.WithoutAccountFlow1));
        assertFalse(toggles.isEnabled(Feature.Readings));
    }
}
