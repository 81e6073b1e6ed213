package callbacks

/**
 * The row-click callback a MultiTypeAdapter is built with. It receives the clicked row's item, of
 * the kind the adapter shows (PaymentDetails, MenuAction), so any one-argument function fits.
 */
typealias AdapterCallback = (Nothing) -> Unit
