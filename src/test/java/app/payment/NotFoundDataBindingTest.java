/*
 * Inflates the row binding under Robolectric into a RecyclerView parent. It then checks that the
 * binding's root and its two child fields are the views the layout declares, by comparing resource
 * ids.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tariff description row: the binding finds its views in the layout that aapt2 linked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotFoundDataBindingTest {

    @Test
    public void inflatesTheTariffDescriptionRow() {
        Application context = RuntimeEnvironment.getApplication();
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));

        NotFoundDataBinding binding = NotFoundDataBinding.inflate(LayoutInflater.from(context), parent);

        // The root field and getRoot() must be the very same view object, not two equal ones.
        assertSame(binding.rootView, binding.getRoot());
        // Comparing ids ties each binding field to its own view, so a field bound to the other
        // view fails here.
        assertEquals(R.id.image_icon, binding.imageView.getId());
        assertEquals(R.id.text_description, binding.titleView.getId());
    }
}
