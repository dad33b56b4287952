/*
 * Sets up the location screen: it binds the inflated view to EmptyBinding and calls
 * switchBottomOption for ids 1 to 4.
 */
package com.pelnonor.viewers.location

import android.os.Bundle
import android.view.View
import com.pelnonor.R
import androidx.databinding.DataBindingUtil
import app.databinding.EmptyBinding
import app.location.di.BaseLocationFragment

class LocationFragment : BaseLocationFragment(R.layout.fragment_location) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DataBindingUtil.bind<EmptyBinding>(view)

        // isMarshmallowIcon is set to true for ids 1, 3 and 4 and left at its default for id 2.
        switchBottomOption(id = 1,isMarshmallowIcon = true)
        switchBottomOption(id = 2)
        switchBottomOption(id = 3,isMarshmallowIcon = true)
        switchBottomOption(id = 4,isMarshmallowIcon = true)
    }
}
