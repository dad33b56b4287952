/*
 * Shows a transaction's label/value rows in a RecyclerView. onCreate reads the rows from the
 * fragment arguments, and onViewCreated binds the view, sets a StatementListener on the binding
 * and gives the rows to a TransactionAdapter. The fragment also offers two storage permission
 * helpers: one asks through Dexter and reports to the base class's multiplePermissionsListener,
 * and the other checks the permissions and requests the missing ones directly.
 */
package com.pelnonor.viewers.cardbalance

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonor.R
import com.karumi.dexter.Dexter
import app.databinding.TransactionDetailsBinding2
import cardbalance.callbacks.TransactionAdapter
import cardbalance.callbacks.TransactionDetailsFragmentBase

class TransactionDetailsFragment : TransactionDetailsFragmentBase(R.layout.fragment_transaction_details) {

    @JvmField var handler: Handler? = null
    lateinit var binding: TransactionDetailsBinding2
    var transactionDetails: MutableList<Pair<String, String>> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the sender's spelling exactly; if arguments or the entry is missing,
        // the cast of null to this non-null type throws when the fragment is created.
        transactionDetails = arguments?.get("TransactioDetailsData") as MutableList<Pair<String, String>>
    }



    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending callback and message on the handler so nothing posted runs after
        // destruction; with a null handler this does nothing.
        handler?.removeCallbacksAndMessages (null)

    }

    override fun onDestroyView() {
        super.onDestroyView()


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TransactionDetailsBinding2.bind(view)
        // Set up by the base class before any request, since requestStoragePermissions passes its
        // multiplePermissionsListener to Dexter.
        createPermissionListeners(view)

        val statementListener = StatementListener()
        binding.listener = statementListener
        val textDetailsAfterUpdate: MutableList<Pair<String, String>> = transactionDetails
        val layoutManager = LinearLayoutManager(requireContext())
        binding.transactionList.layoutManager = layoutManager
        // Turning off nested scrolling lets the list scroll together with its parent container
        // instead of on its own.
        binding.transactionList.isNestedScrollingEnabled = false
        // The adapter gets the same list instance as transactionDetails, not a copy.
        val  transactionAdapter  = TransactionAdapter(textDetailsAfterUpdate)
        binding.transactionList.adapter = transactionAdapter





    }
    fun requestStoragePermissions(fragmentContext: TransactionDetailsFragment) {
        Dexter.withContext(fragmentContext.requireActivity())
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener((fragmentContext).multiplePermissionsListener)
            .check()
    }

    fun checkOrRequestStoragePermission(fragmentContext : TransactionDetailsFragment): Boolean {

        // Check if permission is already granted
        val writeStorage = ContextCompat.checkSelfPermission(fragmentContext.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val readStorage = ContextCompat.checkSelfPermission(fragmentContext.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
        val permissionsToRequest : ArrayList<String> = arrayListOf()

        // Only API 32 and below are checked, where 0 means PERMISSION_GRANTED. On newer versions
        // the list stays empty and the method returns true without asking. For example, on API 30
        // with read granted and write denied, only write is requested and the method returns
        // false.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2){
            if (writeStorage != 0){
                permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (readStorage != 0){
                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

      return  if (permissionsToRequest.isNotEmpty()){
            ActivityCompat.requestPermissions(fragmentContext.requireActivity(), permissionsToRequest.toTypedArray(),
                105
            )

            // false means the request is still pending, so the caller has to wait for the
            // permission result before doing any storage work.
            false
        }else{
            true
        }

    }

    inner class StatementListener{
        /**
         * Gives the data-binding layout a handle to the enclosing fragment through
         * binding.listener.
         */
        @JvmField val fragment = this@TransactionDetailsFragment


    }




}
