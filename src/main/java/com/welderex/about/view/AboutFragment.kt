/*
 * Shows the about screen, with a banner ad added inside the toolbar container and a share action
 * in the options menu, and logs analytics for it. onAttach builds the about Dagger component from
 * the application's core component and injects the analytics logger. That injection is needed
 * before onViewCreated, menu clicks and onResume can use it. onViewCreated turns on the options
 * menu and adds the banner. onCreateOptionsMenu then inflates the share menu, whose item shares
 * the store link and logs it.
 */
package com.welderex.about.view

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.about.R
import app.about.inject.DaggerAboutComponent
import app.analytics.AnalyticsLogger
import app.utils.ShareLauncher
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.welderex.core.MarsBrowserApplication
import javax.inject.Inject

class AboutFragment : Fragment(R.layout.fragment_about) {
    @Inject lateinit var analyticsApi: AnalyticsLogger

    /**
     * Looked up again through requireView on each access, so it can only be used between
     * onViewCreated and onDestroyView.
     */
    private val toolbarId: ViewGroup get() = requireView().findViewById(R.id.toolbarId)

    companion object {
        // Uses the class's simple name, or an empty string when there is none, and is sent as the
        // second argument of the screen-view event.
        private val screenName = AboutFragment::class.simpleName ?: ""
    }

    private fun addBannerAd() {
        // The banner is built in code, taking its unit id from resources and using the fixed
        // banner size.
        val adView = AdView(context).apply {
            adUnitId = resources.getString(R.string.ad_unit_id)
            adSize = AdSize.BANNER
        }
        toolbarId.addView(adView)
        // The request is made only after the banner has been added to the container.
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun shareStoreLink() {
        // Passes the store URL to ShareLauncher.share, then logs the share event.
        ShareLauncher.share(requireContext(), resources.getString(R.string.google_play_store_url))
        analyticsApi.logShareApp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here, and the result of super is returned even after
        // sharing.
        when (item.itemId) {
            R.id.titleId -> shareStoreLink()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen logs a new view.
        analyticsApi.logScreenView("AboutScreen", screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the share action does not
        // appear.
        setHasOptionsMenu(true)
        addBannerAd()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the application is not a MarsBrowserApplication.
        val application = requireContext().applicationContext as MarsBrowserApplication
        val coreComponent = application.getCoreComponent()
        DaggerAboutComponent.factory().create(application, coreComponent)
            .injectAboutFragment(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.share_menu_id, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
