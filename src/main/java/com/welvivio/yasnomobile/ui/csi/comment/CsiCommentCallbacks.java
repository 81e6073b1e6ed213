/*
 * Empty interface for comment-sheet callbacks; it declares no methods.
 */
package com.welvivio.yasnomobile.ui.csi.comment;

public interface CsiCommentCallbacks {
}
