/*
 * Shows a dialog's option rows in a RecyclerView, choosing each row's layout from the item's
 * itemType and binding the item into a view holder that reports back to the dialog. The callbacks
 * object must also be the DialogFragment, because every view holder is built with that fragment as
 * its ListItemCallbacks. New lists go through ListAdapter's diffing, and each committed list is
 * copied into differ.currentList so Java code can read it. refresh forces a full rebind for
 * changes that diffing cannot see, and stable ids come from each item's id.
 */
package app.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnetec.poetrymagnets.R
import app.calendar.MonthDiffCallback
import app.binding.CheckableItemBinding
import app.binding.ImageItemBinding
import app.binding.TextPairItemBinding
import app.layout.SwitchItemBinding
import app.ui.items.ItemViewHolder
import app.ui.items.ListItem
import app.ui.items.ListItemCallbacks
import app.ui.items.ListItemViewHolder
import app.ui.items.SwitchItemViewHolder
import app.ui.items.ViewHolderBase
import app.util.Dimens
import app.util.Units

/**
 * The diff callback is cast unchecked to the ListItem type; DiffUtil uses it on each submitList to
 * decide which rows were added, removed or changed.
 */
class WordListAdapter(private val context: Context, callbacks: ListItemCallbacks) :
    ListAdapter<ListItem, RecyclerView.ViewHolder>(@Suppress("UNCHECKED_CAST") (MonthDiffCallback(1) as DiffUtil.ItemCallback<ListItem>)) {

    /**
     * Construction throws ClassCastException if callbacks is not a DialogFragment.
     */
    private val fragment = callbacks as DialogFragment
    private val inflater = LayoutInflater.from(context)

    init {
        setHasStableIds(true)
    }

    /**
     * Both inflaters come from the same context: the customised row types use altInflater and the
     * inner fallback branches use inflater.
     */
    private val altInflater = LayoutInflater.from(context)

    /** The list as the Java dialogs read it: differ.currentList, kept by onCurrentListChanged. */
    @JvmField
    val differ = Differ()

    /**
     * Lets Java callers read the shown list and submit a new one through a single field.
     */
    inner class Differ {
        @JvmField
        var currentList: List<ListItem> = emptyList()

        /** The import settings dialog hands its options over through the differ. */
        fun submitList(list: List<ListItem>?, commitCallback: Runnable?) = this@WordListAdapter.submitList(list, commitCallback)
    }

    /**
     * ListAdapter calls this only after a submitted list has been committed, so differ.currentList
     * matches the rows on screen, not a list still being diffed.
     */
    override fun onCurrentListChanged(previousList: List<ListItem>, currentList: List<ListItem>) {
        differ.currentList = currentList
    }

    /** Rebinds every row, for items whose selected flag was changed in place. */
    fun refresh() {
        // Diffing would find no change when the same item objects were mutated, so every row is
        // rebound instead.
        notifyDataSetChanged()
    }

    init {
        setHasStableIds(true)
    }

    /**
     * With stable ids on, each id must be unique in the list so RecyclerView can match rows across
     * updates; a null item maps to 0.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.id ?: 0
    }

    /**
     * The value returned here selects the branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolderBase
        // The item is read at bindingAdapterPosition, not at the position argument.
        viewHolder.item = getItem(viewHolder.bindingAdapterPosition)
        // Enabled state is set before bind, so bind runs with the row already enabled or disabled.
        viewHolder.rowView.isEnabled = viewHolder.isItemEnabled()
        viewHolder.bind()
    }

    /**
     * Types 1, 2, 4 and 5 are handled first with altInflater and extra sizing; any other type goes
     * to the inner when, where 3 and 6 inflate their own layouts and anything else gets a plain
     * image row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val callbacks = fragment as ListItemCallbacks
        return when (viewType) {
            1 -> {
                val binding = ImageItemBinding.inflate(altInflater, parent)
                // The params are changed and then assigned back so the 1.5 dp vertical margins are
                // applied.
                val params = (binding.listItemRoot.layoutParams as RecyclerView.LayoutParams).apply {
                    topMargin = Units.dp(1.5f)
                    bottomMargin = Units.dp(1.5f)
                }
                binding.listItemRoot.layoutParams = params
                val p = Dimens.dp(3)
                binding.listItemRoot.setPadding(p, p, p, p)
                binding.listItemRoot.setBackgroundResource(R.drawable.item_background_selectable)
                // The icon wraps its content, with only a 4 dp start margin.
                binding.imageView.updateLayoutParams<LinearLayout.LayoutParams> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    marginStart = Dimens.dp(4)
                    topMargin = 0
                    marginEnd = 0
                    bottomMargin = 0
                }
                // Keeps the existing padding except the right side, which becomes 16 dp.
                binding.imageView.setPadding(
                    binding.imageView.paddingLeft, binding.imageView.paddingTop,
                    Dimens.dp(16), binding.imageView.paddingBottom
                )
                // Moves the icon down 1.25 dp when drawn, without changing the layout.
                binding.imageView.translationY = Units.dp(1.25f).toFloat()
                // Tints the icon dark gray in every state.
                binding.imageView.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_gray))
                binding.imageView.minimumHeight = Dimens.dp(36)
                ItemViewHolder(binding, callbacks)
            }

            2 -> {
                val binding = CheckableItemBinding.bind(altInflater.inflate(2131492941, parent, false))
                ListItemViewHolder(binding, callbacks, '\u0000')
            }

            4 -> {
                val binding = TextPairItemBinding.inflate(altInflater, parent)
                val params = (binding.listItemRoot.layoutParams as RecyclerView.LayoutParams).apply {
                    // Fixed 38 dp row height with 3 dp margins above and below.
                    height = Dimens.dp(38)
                    topMargin = Dimens.dp(3)
                    bottomMargin = Dimens.dp(3)
                }
                binding.listItemRoot.layoutParams = params
                val p = Dimens.dp(3)
                binding.listItemRoot.setPadding(p, p, p, p)
                binding.listItemRoot.setBackgroundResource(R.drawable.item_background_selectable)
                binding.subtitleView.setPadding(
                    Dimens.dp(6), binding.subtitleView.paddingTop,
                    binding.subtitleView.paddingRight, binding.subtitleView.paddingBottom
                )
                binding.subtitleView.updateLayoutParams<LinearLayout.LayoutParams> {
                    // Gives the subtitle a fixed 44 dp width.
                    width = Dimens.dp(44)
                }
                ItemViewHolder(binding, callbacks, 0.toByte())
            }

            5 -> {
                val binding = SwitchItemBinding.inflate(altInflater, parent)
                val container = binding.container as LinearLayout
                // The 38 dp minimum matches the height of type 4 rows.
                container.minimumHeight = Dimens.dp(38)
                container.setPadding(0, 0, 0, 0)
                (binding.switchView as SwitchCompat).setPadding(Dimens.dp(6), Dimens.dp(12), 0, Dimens.dp(12))
                SwitchItemViewHolder(binding, callbacks)
            }

            else -> when (viewType) {
                2 -> {
                    val binding = CheckableItemBinding.bind(inflater.inflate(2131492940, parent, false))
                    ListItemViewHolder(binding, callbacks)
                }

                // Type 3 uses its own checkable layout with the default inflater.
                3 -> {
                    val binding = CheckableItemBinding.bind(inflater.inflate(2131492942, parent, false))
                    ListItemViewHolder(binding, callbacks, 0.toByte())
                }

                4 -> {
                    val binding = TextPairItemBinding.inflate(inflater, parent)
                    ItemViewHolder(binding, callbacks, 0.toByte())
                }

                5 -> {
                    val binding = SwitchItemBinding.inflate(inflater, parent)
                    SwitchItemViewHolder(binding, callbacks)
                }

                // Type 6 binds a text pair to its own layout, not the default one.
                6 -> {
                    val binding = TextPairItemBinding.bind(inflater.inflate(2131492944, parent, false))
                    ItemViewHolder(binding, callbacks)
                }

                else -> {
                    // Any unlisted type is shown as a plain image row.
                    val binding = ImageItemBinding.inflate(inflater, parent)
                    ItemViewHolder(binding, callbacks)
                }
            }
        }
    }
}
