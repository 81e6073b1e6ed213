/*
 * Binds a CardView, a title label and a RecyclerView as one view binding. The constructor takes
 * the list before the title, and getRoot returns the card as the root view.
 */
package app.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
  public final CardView cardContainer;

  public final TextView labelTitle;

  public final RecyclerView recyclerList;

  public CardTextBinding(CardView cardContainer, RecyclerView recyclerList,
      TextView labelTitle) {
    this.cardContainer = cardContainer;
    this.recyclerList = recyclerList;
    this.labelTitle = labelTitle;
  }

  public CardView getRoot() {
    return cardContainer;
  }
}
