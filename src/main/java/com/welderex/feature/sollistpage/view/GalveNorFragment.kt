/*
 * Shows the selected rover's sols as a grid driven by a view model, and opens an image browser
 * deep link when an item is tapped. onAttach injects the factory and the other services, and
 * onViewCreated gets the view model, observes it, wires the views and asks for a non-forced load.
 * Loading results turn on the refresh spinner, success shows the items, and empty or error results
 * hide the list and show a message. Scroll position moves from onPause through onSaveInstanceState
 * and onCreate to displayItems, where it is applied once.
 */
package com.welderex.feature.sollistpage.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.analytics.AnalyticsLogger
import app.mars.core.result.EmptyResult
import app.mars.core.result.ErrorResult
import app.mars.core.result.LoadingResult
import app.mars.core.result.SuccessResult
import com.welderex.core.MarsBrowserApplication
import com.welderex.feature.sollistpage.R
import app.galvenor.adapter.GridSpacingItemDecoration
import app.galvenor.adapter.GalveNorAdapter
import app.di2.DaggerGalveNorComponent
import app.rover.model.SolItem
import app.viewmodel.factory.MarsViewModelFactory
import app.viewmodel.factory.GalveNorViewModel
import app.prefs.rover.RoverPreferences
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import javax.inject.Inject

class GalveNorFragment : Fragment(R.layout.sol_list_fragment) {

    companion object {
        /**
         * This key holds the layout manager state in the saved instance bundle across recreation.
         */
        private const val SOL_LIST_STATE_KEY = "sol_list_state_key"
        private val TAG = GalveNorFragment::class.simpleName ?: ""
    }

    @Inject
    lateinit var viewModelFactory: MarsViewModelFactory

    @Inject
    lateinit var roverPreferences: RoverPreferences

    @Inject
    lateinit var analyticsApi: AnalyticsLogger

    private lateinit var viewModel: GalveNorViewModel

    /**
     * Layout manager state captured in onPause or restored from outState. It is applied once on
     * the next list display, or dropped on a resume that finds the list still showing its items,
     * then cleared so later reloads do not jump back to it.
     */
    private var savedListState: Parcelable? = null

    private val adapter = GalveNorAdapter {
        // The tapped item's value goes into the deep link path. navigate(Uri) throws
        // IllegalArgumentException if the navigation graph has no matching deep link.
        this.findNavController().navigate(Uri.parse("imagebrowser://browseimages/$it"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is non-null only on recreation, and the state is held until the first
        // successful display applies it.
        if (savedInstanceState != null) {
            savedListState = savedInstanceState.getParcelable(SOL_LIST_STATE_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observeViewModel assigns viewModel, which loadData reads. If the two calls were swapped,
        // loadData would throw UninitializedPropertyAccessException.
        observeViewModel()
        setupViews()
        loadData(false)
    }

    private fun hideList() {
        requireView().findViewById<View>(R.id.sol_list).visibility = View.GONE
    }

    private fun hideErrorIndicator() {
        requireView().findViewById<AppCompatTextView>(R.id.error_indicator).visibility =
            View.GONE
    }

    private fun hideRefreshing() {
        val refresher = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresher)
        refresher.isRefreshing = false
    }

    private fun setupViews() {
        val refresher: SwipeRefreshLayout = requireView().findViewById(R.id.swipe_refresher)
        // A swipe forces a reload, while the initial load and rover changes do not.
        refresher.setOnRefreshListener {
            loadData(true)
        }
        val scrollToTopButton: FloatingActionButton = requireView().findViewById(R.id.scroll_to_top)
        scrollToTopButton.setOnClickListener {
            resetScroll()
        }
        // The column count comes from a resource, so it can differ by configuration. Both the
        // spacing decoration and the GridLayoutManager use it, which keeps the spacing in step
        // with the spans; with 3 columns, each row holds 3 items.
        val columns : Int = resources.getInteger(R.integer.number_of_columns)
        val listView: RecyclerView = requireView().findViewById(R.id.sol_list)
        listView.addItemDecoration(GridSpacingItemDecoration(listView.resources, columns))
        listView.layoutManager = GridLayoutManager(listView.context, columns)
        listView.setHasFixedSize(true)
        val scrollListener = ScrollVisibilityListener(scrollToTopButton)
        listView.addOnScrollListener(scrollListener)
        listView.adapter = adapter

        val fastScroller : RecyclerViewFastScroller = requireView().findViewById(R.id.fastScroller)
        // Pull-to-refresh is disabled while the fast scroll handle is dragged
        fastScroller.setHandleStateListener(object : RecyclerViewFastScroller.HandleStateListener {
            override fun onEngaged() {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresher).isEnabled = false
            }

            override fun onReleased() {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresher).isEnabled = true
            }
        })
    }


    private fun observeViewModel() {
        // The view model is scoped to the fragment, so it outlives view recreation and
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(GalveNorViewModel::class.java)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not add a second set.
        viewModel.sols.observe(viewLifecycleOwner, Observer {
            // Any result other than the four listed types is ignored.
            when (val result = it.data) {
                is LoadingResult -> showRefreshing()
                is SuccessResult -> displayItems(result.data)
                is EmptyResult -> showErrorMessage(getString(R.string.empty_content_message))
                is ErrorResult -> showErrorMessage(getString(R.string.error_message))
                else -> {}
            }
        })
        // A new rover selection drops the shown items and reloads without forcing a refresh.
        viewModel.selectedRover.observe(viewLifecycleOwner, Observer {
            adapter.clearItems()
            loadData(false)
        })
    }

    private fun loadData(forceReload: Boolean) {
        viewModel.loadManifest(forceReload)
    }

    private fun restoreScrollState() {
        savedListState?.let {
            val view = requireView().findViewById<RecyclerView>(R.id.sol_list)
            // If no layout manager is set, the restore is skipped, but the held state is still
            // cleared.
            view.layoutManager?.onRestoreInstanceState(it)
            savedListState = null
        }
    }

    private fun resetScroll() {
        // The button is hidden right away instead of waiting for the scroll listener.
        requireView().findViewById<RecyclerView>(R.id.sol_list).scrollToPosition(0)
        requireView().findViewById<FloatingActionButton>(R.id.scroll_to_top).visibility =
            View.GONE
    }

    private fun displayItems(resp: List<SolItem>) {
        // The list may have been hidden by an earlier error, so it is made visible again only
        // after the items are submitted and the scroll state is restored.
        hideRefreshing()
        hideErrorIndicator()
        adapter.submitList(resp)
        restoreScrollState()
        requireView().findViewById<View>(R.id.sol_list).visibility = View.VISIBLE
    }

    private fun showErrorMessage(message : String) {
        hideRefreshing()
        // On empty or error, the old items stay in the adapter but the list is hidden behind the
        // message.
        hideList()
        val errorIndicator = requireView().findViewById<AppCompatTextView>(R.id.error_indicator)
        errorIndicator.text = message
        errorIndicator.visibility = View.VISIBLE
    }

    private fun showRefreshing() {
        val refresher = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresher)
        refresher.isRefreshing = true
    }

    override fun onPause() {
        super.onPause()
        // If the view or its layout manager is missing, the safe calls store null, which replaces
        // any state held before.
        savedListState = view?.findViewById<RecyclerView>(R.id.sol_list)?.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // The items still shown keep their position in the list, so the pause-time state is dropped.
        if (adapter.itemCount > 0) savedListState = null
        analyticsApi.logScreenView("GalveNorScreen", TAG)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written once the state has been applied or dropped, so a recreated fragment
        // then starts at the top.
        savedListState?.let {
            outState.putParcelable(SOL_LIST_STATE_KEY, it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app: MarsBrowserApplication = requireContext().applicationContext as MarsBrowserApplication
        // Injection runs in onAttach, before onCreate, so all injected fields are set before
        // onViewCreated uses the factory.
        DaggerGalveNorComponent.factory().create(app, app.coreComponent).inject(this)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the list lets go of it here.
        requireView().findViewById<RecyclerView>(R.id.sol_list).adapter = null
        super.onDestroyView()
    }
}
