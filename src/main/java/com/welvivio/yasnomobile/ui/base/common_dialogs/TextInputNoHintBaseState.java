/*
 * Abstract base with no members; TextInputNoHintState extends it.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

public abstract class TextInputNoHintBaseState {
}
