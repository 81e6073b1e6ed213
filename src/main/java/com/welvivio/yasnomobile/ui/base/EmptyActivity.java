/*
 * Activity that only inflates the activity_empty layout when created, with no other logic.
 */
package com.welvivio.yasnomobile.ui.base;

import android.os.Bundle;

import com.welvivio.yasnomobile.R;

import androidx.appcompat.app.AppCompatActivity;

public final class EmptyActivity extends AppCompatActivity {
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_empty);
	}
}
