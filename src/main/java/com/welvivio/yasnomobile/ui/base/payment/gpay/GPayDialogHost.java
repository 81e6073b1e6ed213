/*
 * Empty marker type that the fragment component is cast to for GPay3DsDialog.
 */
package com.welvivio.yasnomobile.ui.base.payment.gpay;

public interface GPayDialogHost {}
