/*
 * Binds a search screen from an already inflated view. bind walks the hierarchy by id, wraps the
 * results block, the too-few-characters placeholder, the loader and the not-found panel in their
 * own bindings, and returns a holder that also keeps the search input. Lookups run in a fixed
 * order and stop at the first id that is missing, throwing NullPointerException with that id's
 * resource name. The root LinearLayout is not a constructor argument and is stored only by bind,
 * so a binding built directly with the constructor returns null from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.yasnomobile.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import app.payment.LoaderBinding;
import app.payment.NotFoundDataBinding;
import app.payment.StatusBannerBinding;
import app.payment.TitleValueRowBinding;

import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {
    /**
     * Non-final because bind assigns it after construction; stays null when the constructor is
     * called directly.
     */
    private LinearLayout rootView;
    public final TextInputEditText searchInput;
    public final TitleValueRowBinding contentList;
    public final NotFoundDataBinding insufficientView;
    public final LoaderBinding loadingView;
    public final StatusBannerBinding notFoundView;

    public SearchListBinding(TextInputEditText searchInput, TitleValueRowBinding contentList, NotFoundDataBinding insufficientView, LoaderBinding loadingView, StatusBannerBinding notFoundView) {
        this.searchInput = searchInput;
        this.contentList = contentList;
        this.insufficientView = insufficientView;
        this.loadingView = loadingView;
        this.notFoundView = notFoundView;
    }

    public static SearchListBinding bind(View view) {
        int id;
        // The image view, and below it the search input layout, must exist but are not kept in the
        // binding; a layout lacking either still fails here.
        id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);

        if (imageView != null) {
            id = R.id.text_input_search;
            TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);

            if (searchInput != null) {
                id = R.id.text_input_search_layout;
                YasnoTextInputLayout searchInputLayout = (YasnoTextInputLayout) ViewBindings.findChildViewById(view, id);

                if (searchInputLayout != null) {
                    // viewContent is searched as a block: its footer, header and list are looked
                    // up inside it rather than in the whole screen, so a view with the same id
                    // elsewhere is not picked up.
                    id = R.id.viewContent;
                    View viewContent = ViewBindings.findChildViewById(view, id);

                    if (viewContent != null) {
                        id = R.id.footerView;
                        TextView footerView = (TextView) ViewBindings.findChildViewById(viewContent, id);

                        if (footerView != null) {
                            id = R.id.headerView;
                            TextView headerView = (TextView) ViewBindings.findChildViewById(viewContent, id);

                            if (headerView != null) {
                                id = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewContent, id);

                                if (recyclerView != null) {
                                    // Built as soon as the three content views are found; the cast
                                    // requires viewContent to be a NestedScrollView, otherwise
                                    // ClassCastException.
                                    TitleValueRowBinding contentList = new TitleValueRowBinding((NestedScrollView) viewContent, footerView, headerView, recyclerView);
                                    id = R.id.viewInsufficientCharacters;
                                    View viewInsufficientCharacters = ViewBindings.findChildViewById(view, id);

                                    if (viewInsufficientCharacters != null) {
                                        // Bound through its own factory as soon as the view
                                        // exists, before the later lookups run; the loader below
                                        // is handled the same way.
                                        NotFoundDataBinding insufficientView = NotFoundDataBinding.bindPlaceholder(viewInsufficientCharacters);
                                        id = R.id.viewLoading;
                                        View viewLoading = ViewBindings.findChildViewById(view, id);

                                        if (viewLoading != null) {
                                            LoaderBinding loadingView = LoaderBinding.bind(viewLoading);
                                            id = R.id.viewNotFoundData;
                                            View viewNotFoundData = ViewBindings.findChildViewById(view, id);

                                            if (viewNotFoundData != null) {
                                                // The panel's image, subtitle and title are searched
                                                // within viewNotFoundData only, not in the whole
                                                // screen.
                                                id = R.id.imageViewNotFoundData;
                                                ImageView imageViewNotFoundData = (ImageView) ViewBindings.findChildViewById(viewNotFoundData, id);

                                                if (imageViewNotFoundData != null) {
                                                    id = R.id.textViewNotFoundDataSubTitle;
                                                    TextView textViewNotFoundDataSubTitle = (TextView) ViewBindings.findChildViewById(viewNotFoundData, id);

                                                    if (textViewNotFoundDataSubTitle != null) {
                                                        id = R.id.textViewNotFoundDataTitle;
                                                        TextView textViewNotFoundDataTitle = (TextView) ViewBindings.findChildViewById(viewNotFoundData, id);

                                                        if (textViewNotFoundDataTitle != null) {
                                                            // The cast requires the not-found panel to be a
                                                            // ConstraintLayout.
                                                            StatusBannerBinding notFoundView = new StatusBannerBinding((ConstraintLayout) viewNotFoundData, imageViewNotFoundData, textViewNotFoundDataSubTitle, textViewNotFoundDataTitle, 2);
                                                            // The root is cast to LinearLayout only after every
                                                            // lookup has succeeded.
                                                            LinearLayout rootLayout = (LinearLayout) view;
                                                            SearchListBinding binding = new SearchListBinding(searchInput, contentList, insufficientView, loadingView, notFoundView);
                                                            // Assigned here because the constructor has no root
                                                            // parameter.
                                                            binding.rootView = rootLayout;
                                                            return binding;
                                                        }
                                                    }
                                                }

                                                // Reached when one of the panel's three children is
                                                // missing; the resource name is resolved through the
                                                // panel view.
                                                String missingId = viewNotFoundData.getResources().getResourceName(id);
                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Reached for a missing footer, header, list, placeholder, loader or
                        // panel, all inside the viewContent branch; id still holds the failing
                        // lookup's id.
                        String missingId = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
            }
        }

        // Reached when the image view, the search input, its layout or viewContent itself is
        // missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns null unless the binding came from bind.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
