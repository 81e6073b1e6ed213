/*
 * Value wrapper for a single ErrorBanner; equality, hashing and the string form all delegate to
 * that banner.
 */
package com.welvivio.yasnomobile.ui.base;

import com.welvivio.domain.models.base.ErrorBanner;

import kotlin.jvm.internal.Intrinsics;

public final class ShowServiceErrorBanner {
	public final ErrorBanner banner;

	public ShowServiceErrorBanner(ErrorBanner banner) {
		this.banner = banner;
	}

	@Override
	public final String toString() {
		return "ShowServiceErrorBanner(data=" + this.banner + ")";
	}

	@Override
	public final int hashCode() {
		// A null banner throws NullPointerException here, while equals treats two null banners as
		// equal through areEqual.
		return this.banner.hashCode();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ShowServiceErrorBanner)) {
			return false;
		} else {
			ShowServiceErrorBanner otherBanner = (ShowServiceErrorBanner)other;
			return Intrinsics.areEqual(this.banner, otherBanner.banner);
		}
	}

}
