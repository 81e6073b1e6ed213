/*
 * Runs the view model's connectYasnoCabinetContracts request each time it is invoked, packaged as
 * a plain () -> Unit callback.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

private class ConnectContractsAction(
    private val fragment: ConnectYasnoCabinetDialogFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.connectYasnoCabinetContracts()
    }
}
