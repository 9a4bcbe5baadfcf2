package unnamed

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.customer_service.CustomerServiceViewModel.CategoryRow
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector

/*
 * The customer-service sheet's adapter, collectors and listeners (CustomerServiceFragment).
 */

/** The category list of the contact form: one checkable row per category; a tap chooses it. */
class CategoryAdapter(private val onChosen: (CategoryRow) -> Unit) :
    ListAdapter<CategoryRow, CategoryAdapter.RowHolder>(RowDiff) {

    class RowHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        holder.row.text = item.label
        holder.row.isChecked = item.selected
        holder.row.setOnClickListener { onChosen(item) }
    }

    private object RowDiff : DiffUtil.ItemCallback<CategoryRow>() {
        override fun areItemsTheSame(oldItem: CategoryRow, newItem: CategoryRow) = oldItem.label == newItem.label
        override fun areContentsTheSame(oldItem: CategoryRow, newItem: CategoryRow) = oldItem == newItem
    }
}

/** Kind 6: the category list's adapter; a chosen row becomes the form's category. */
class CategoryAdapterFactory(private val fragment: CustomerServiceFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> CategoryAdapter { row -> fragment.viewModel.selectCategory(row.label) }
        else -> throw IllegalArgumentException("No initializer for kind $kind")
    }
}

/**
 * Two collectors told apart by argument order: (fragment, binding) shows the category rows;
 * (binding, fragment) gets the "no category yet" flag and moves to the message once one is chosen.
 */
class CategoryCollector(private val first: Any?, private val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (first is CustomerServiceFragment) {
            @Suppress("UNCHECKED_CAST")
            (first.adapterLazy.value as CategoryAdapter).submitList(value as List<CategoryRow>)
        } else {
            val binding = first as FragmentCustomerServiceBinding
            if (value == false && binding.userText.text.isNullOrEmpty()) binding.userText.requestFocus()
        }
    }
}

/**
 * The form's state collectors by [kind]: 0 send enabled, 1 sending status on the button,
 * 2 send failed (its text stays until the next send's result), 3 sent.
 */
class FormStateCollector(private val binding: FragmentCustomerServiceBinding, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val context = binding.root.context
        when (kind) {
            0 -> binding.btnContinue.isEnabled = value == true
            1 -> binding.btnContinue.setText(
                if (value == SubmitStatus.LOADING) R.string.cs_sending else R.string.cs_send
            )
            2 -> if (value == true) {
                binding.twCall.text = context.getString(R.string.cs_send_failed)
            } else if (binding.twCall.text.isNullOrEmpty()) {
                binding.twCall.text = context.getString(
                    R.string.cs_support_address, context.getString(R.string.support_email_to)
                )
            }
            3 -> if (value == true) {
                binding.twCall.text = context.getString(R.string.cs_sent)
                binding.userText.isEnabled = false
                binding.btnContinue.isEnabled = false
            }
            else -> throw IllegalArgumentException("No collector for kind $kind")
        }
    }
}

/** Text changes of the form's fields by [kind]: 0 message, 1 order number, 2 e-mail. */
class FormTextHandler(
    private val binding: FragmentCustomerServiceBinding,
    private val fragment: CustomerServiceFragment,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.messageText.value = text
            1 -> viewModel.orderNumber.value = text
            2 -> viewModel.emailText.value = text
            else -> throw IllegalArgumentException("No text handler for kind $kind")
        }
    }
}

/** The sheet's buttons by [kind]: 0 back (closes), 1 send, 2 write an e-mail in a mail app. */
class SheetButtonClickListener(private val fragment: CustomerServiceFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.dismiss()
            1 -> fragment.viewModel.submit()
            2 -> {
                val address = fragment.getString(R.string.support_email_to)
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
                    .putExtra(Intent.EXTRA_SUBJECT, "Gurus")
                runCatching { fragment.startActivity(intent) }.onFailure { Logger.error(it) }
            }
            else -> throw IllegalArgumentException("No click handler for kind $kind")
        }
    }
}

/** Keyboard actions of the form's fields by [kind]: 1 the message sends, 2 the order number moves on. */
class FormKeyboardAction(private val fragment: CustomerServiceFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.viewModel.submit()
            2 -> fragment.binding.userText.requestFocus()
            else -> throw IllegalArgumentException("No action for kind $kind")
        }
    }
}
