package com.welvivio.core_ui.views.drop_down

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.core_ui.views.SpacingItemDecoration
import com.welvivio.core_ui.views.YasnoTextInputLayout
import com.welvivio.yasnomobile.R
import com.google.android.material.textfield.TextInputLayout
import androidx.customview.view.AbsSavedState
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Text Input Layout with drop-down. Should be provided with items,
 * which can be set via [setDropDownItems]
 *
 * @param Item type of the items
 * @property searchEnabled value indicating whether it should display
 * search edit text
 * @property searchHint hint of the search text field
 *
 * @see setDropDownItems
 */
open class YasnoDropDownInputLayout<Item>(context: Context, attrs: AttributeSet?) :
    YasnoTextInputLayout(context, attrs, DEFAULT_FLAGS) {

    private val searchEnabled: Boolean
    private val searchHint: String?

    internal val dropDownItemAdapter = DropDownAdapter<Item> {
        // Selecting an item clears the error and closes the drop-down before the listener runs, so
        // the listener sees it already closed.
        this.isErrorEnabled = false
        this.dropDownDialog?.dismiss()

        onItemSelectedListener?.invoke(it)
    }
    /**
     * Built on the first showDropDown call and kept, so the adapter and the search watcher are
     * attached only once.
     */
    private var dropDownDialog: BottomSheetDialog? = null
    private var onItemSelectedListener: ((Item) -> Unit)? = null

    /**
     * Last search text. It is saved with instance state and reapplied as a filter whenever items
     * are set.
     */
    @JvmField
    var query: String? = null

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.YasnoDropDownInputLayout
        )
        // Initializing properties from the attributes (0: search enabled, 1: search hint)
        searchEnabled = attributes.getBoolean(0, false)
        // Absent attributes leave search off and the hint null.
        searchHint = attributes.getString(1)
        attributes.recycle()
        // The drop-down's window goes with the view: onDetachedFromWindow is final in the parent.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) { dropDownDialog?.dismiss() }
        })
    }

    /**
     * Hides the cursor and the soft keyboard of the [EditText] child and captures touches on it
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        if (child is EditText) {
            // Reads the layout's own editText rather than the child and stops if it is not set
            // yet.
            val editText = editText ?: return
            editText.apply {
                isCursorVisible = false
                // Without a cursor or keyboard the field only acts as a trigger for the drop-down.
                showSoftInputOnFocus = false

                // Capturing any click or touch to the [EditText]
                setOnTouchListener(DropDownTouchListener(this@YasnoDropDownInputLayout, editText))
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only state written by onSaveInstanceState is unwrapped. Any other state goes to the
        // superclass unchanged.
        if (state is DropDownSavedState) {
            super.onRestoreInstanceState(state.superState)
            this.query = state.query
            // Reopens the drop-down if it was showing when the state was saved.
            if (state.selected) {
                showDropDown()
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = DropDownSavedState(super.onSaveInstanceState() as AbsSavedState)
        // False when the drop-down was never created.
        state.selected = dropDownDialog?.isShowing ?: false
        state.query = query
        return state
    }

    fun setOnItemSelectedListener(listener: (Item) -> Unit) {
        this.onItemSelectedListener = listener
    }

    fun getSelectedItem(): Item? {
        // Key of the first entry marked true, or null when nothing is selected.
        return this.dropDownItemAdapter.selectionMap.entries.find { it.value }?.key
    }

    override fun updateColors() {
        super.updateColors()
        // The end icon tint follows the error state, like the hint.
        setEndIconTintList(if (isErrorEnabled) {
            errorHintColor
        } else {
            normalHintColor
        })
    }

    /**
     * List drop-down items and the initial selection can be provided with this method
     */
    fun setDropDownItems(dropDownItems: List<Item>, default: Item?) {
        // A null default leaves the field empty instead of showing "null".
        editText?.let { editText ->
            editText.setText(default?.toString() ?: "")
        }

        dropDownItemAdapter.updateItems(dropDownItems, default, null)
        // Reapplies the current search so a new item list stays filtered.
        query?.let { dropDownItemAdapter.filter(it) }
        editText?.requestLayout()
    }

    /**
     * Lists [items] by their tags, with [default] as the initial selection.
     */
    fun setItems(items: List<YasnoDropDownItem<Item>>, default: Item?) {
        setDropDownItems(items.map { it.tag }, default)
    }

    /**
     * Lists [items] and calls [onItemSelected] with the item the user picks. The item chosen before
     * stays selected while it is still among [items].
     */
    fun setItems(items: List<Item>, onItemSelected: (Item) -> Unit) {
        setDropDownItems(items, getSelectedItem()?.takeIf { it in items })
        setOnItemSelectedListener(onItemSelected)
    }

    /**
     * Attempting to expand/show the drop-down
     */
    fun showDropDown() {
        if (dropDownDialog == null) {
            dropDownDialog = BottomSheetDialog(context).apply {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_drop_down_bottom_sheet, null, false)

                val recyclerView = view.findViewById<RecyclerView>(
                    R.id.recyclerView
                )!!

                view.findViewById<TextInputLayout>(
                    R.id.text_input_search_layout
                )!!.apply {
                    // When search is disabled the field is both hidden and unfocusable.
                    visibility = if (searchEnabled) VISIBLE else GONE
                    isFocusable = searchEnabled
                    isExpandedHintEnabled = false

                    editText?.let { editText ->
                        editText.hint = searchHint
                        // Field id 0 makes the watcher filter this layout's adapter.
                        editText.addTextChangedListener(
                            FieldTextWatcher(this@YasnoDropDownInputLayout, 0, recyclerView)
                        )
                    }
                }

                recyclerView.adapter = dropDownItemAdapter
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

                val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_vertical_drop_down_items)
                recyclerView.addItemDecoration(SpacingItemDecoration(0, spacing))
                setContentView(view)
            }
        }

        val searchTextInput = dropDownDialog?.findViewById<TextInputLayout>(
            R.id.text_input_search_layout
        )

        val recyclerView = dropDownDialog?.findViewById<RecyclerView>(
            R.id.recyclerView
        )

        // Restores the saved search text in the search field each time the drop-down opens.
        searchTextInput?.editText?.setText(query)
        recyclerView?.scrollToPosition(0)
        dropDownDialog?.let {
            // Focus is cleared only when opening, so the search field starts unfocused.
            if (!it.isShowing) {
                searchTextInput?.clearFocus()
                it.show()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
