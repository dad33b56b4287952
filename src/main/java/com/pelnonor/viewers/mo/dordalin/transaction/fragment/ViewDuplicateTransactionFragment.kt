package com.pelnonor.viewers.mo.dordalin.transaction.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ViewDuplicateTransactionBinding
import app.dordalin.DuplicateTransactionFragmentBase
import app.transactions.adapter.DuplicateTransactionAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelnonor.R
import com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse.DuplicateList
import dagger.hilt.android.AndroidEntryPoint

/**
 * The duplicate receipts of a merchant transaction (opened from the transaction details by
 * DuplicateCheckObserver with the list as JSON under [DUPLICATE_TRANSACTIONS]); the binding's two
 * images download the receipt (ActionRunnable kind 14) and share it (app.support.ActionRunnable
 * kind 6). A row's button keeps only that transaction on the screen, to download or share it alone.
 */
@AndroidEntryPoint
class ViewDuplicateTransactionFragment :
    DuplicateTransactionFragmentBase(R.layout.fragment_view_duplicate_transaction),
    DuplicateTransactionAdapter.DuplicateListener {

    @JvmField
    var binding: ViewDuplicateTransactionBinding? = null

    /** The main-thread handler the binding posts the download and share on (made on first use). */
    @JvmField
    var handler: Handler? = null

    val duplicateDetails: ArrayList<DuplicateList> = ArrayList()

    lateinit var adapter: DuplicateTransactionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: ViewDuplicateTransactionBinding = DataBindingUtil.bind(view)!!
        this.binding = binding
        binding.setHandler(EmptyBindingCallback(this))
        binding.lifecycleOwner = viewLifecycleOwner
        duplicateDetails.clear()
        arguments?.getString(DUPLICATE_TRANSACTIONS)?.let { json ->
            val list: List<DuplicateList>? = Gson().fromJson(json, DuplicateListType().type)
            duplicateDetails.addAll(list.orEmpty())
        }
        adapter = DuplicateTransactionAdapter(duplicateDetails, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onItemSelected(index: Int) {
        val item = duplicateDetails.getOrNull(index) ?: return
        duplicateDetails.clear()
        duplicateDetails.add(item)
        adapter.notifyDataSetChanged()
    }

    /**
     * The binding's handler: its image clicks reach [fragment].
     */
    class EmptyBindingCallback(val fragment: ViewDuplicateTransactionFragment)

    class DuplicateListType : TypeToken<List<DuplicateList>>()

    companion object {
        const val DUPLICATE_TRANSACTIONS = "DUPLICATE_TRANSACTIONS"
    }
}
