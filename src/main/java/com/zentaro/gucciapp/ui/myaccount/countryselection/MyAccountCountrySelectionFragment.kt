/*
 * Shows a list of regions, each a collapsible header followed by rows holding two countries, then
 * a fixed section for all other countries, and applies the country the user taps. loadCountryList
 * reads regions from Language and sorts the region and country codes. buildListData then flattens
 * them into RowData entries in listData, which the Adapter reads through a weak reference to the
 * fragment. Tapping a header flips its region's collapsed flag and rebuilds the rows. Tapping a
 * country or the other-country cell runs countrySelected, which stores the country, switches the
 * language, clears stored ShoppableItemEntity records and notifies listeners by callback and local
 * broadcasts.
 */
package com.zentaro.gucciapp.ui.myaccount.countryselection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.model.MyAccountCountry
import com.zentaro.gucciapp.core_language.model.MyAccountRegion
import com.zentaro.gucciapp.data.entities.ShoppableItemEntity
import com.zentaro.gucciapp.databinding.FragmentMyAccountCountrySelectionBinding
import com.zentaro.gucciapp.ui.myaccount.MyAccountBaseFragment
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.Utils

import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Implements MyAccountBaseFragment, and answers its getTitle from a remote localized string.
 */
class MyAccountCountrySelectionFragment : Fragment(), MyAccountBaseFragment {

    companion object {
        fun newInstance() = MyAccountCountrySelectionFragment()
    }

    private lateinit var binding: FragmentMyAccountCountrySelectionBinding

    /**
     * Called at the end of countrySelected with the chosen code and country, after the country,
     * language and stored items have been updated; when null, no one is told.
     */
    var onCountrySelected: ((String, MyAccountCountry) -> Unit)? = null

    override val title: String
        get() = getRemoteLocalized("myaccount_country_android")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMyAccountCountrySelectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDescription()
        // The adapter reads listData on demand, so it can be attached before the data exists; it
        // shows zero rows until buildListData runs.
        binding.recyclerView.adapter = Adapter(this)

        // Load data
        if (regionCodes.isEmpty()) {
            loadCountryList()
            buildListData()
        }
    }

    private fun setupDescription() {
        val context = context ?: return
        // Text style for the description: StringParser turns the remote localized string into
        // styled text using these settings.
        val parserState = StringParser.State().apply {
            kerning = 0.00122f
            fontSize = 13
            lineSpacing = 1.31f
            fgColor = Color.parseColor("#1C1C1C")
        }
        val parser = StringParser(parserState, context)
        val description = getRemoteLocalized("myaccount_country_description")
        binding.descriptionLabel.text = parser.parse(description)
    }

    /**
     * Regions keyed by their code; only loadCountryList fills it.
     */
    private var regions: Map<String, MyAccountRegion> = mapOf()
    /**
     * Sorted keys of regions; while it is empty the data counts as not yet loaded.
     */
    private var regionCodes: List<String> = listOf()

    /**
     * Flat list of rows the adapter shows; buildListData replaces it as a whole, including after
     * every header tap.
     */
    private var listData: MutableList<RowData> = mutableListOf()

    /**
     * The int values double as RecyclerView view types; from maps an unknown int to None, which
     * ViewHolder.create then inflates with the ordinary country cell layout.
     */
    private enum class RowType(val type: Int) {
        None(-1), Header(0), Cell(1), OtherHeader(2), OtherCell(3);
        companion object {
            fun from(type: Int): RowType {
                return when (type) {
                    Header.type -> Header
                    Cell.type -> Cell
                    OtherHeader.type -> OtherHeader
                    OtherCell.type -> OtherCell
                    else -> None
                }
            }
        }
    }

    /**
     * One list row: Header uses region, Cell uses the two countries, and the Other rows carry
     * nothing.
     */
    private class RowData(
        val type: RowType,
        val region: MyAccountRegion? = null,
        val country1: MyAccountCountry? = null,
        val country2: MyAccountCountry? = null
    )

    /**
     * A null country list or null regions leaves regions empty, so only the Other section is
     * shown.
     */
    private fun loadCountryList() {
        val countryList = Language.getCountryList(context)
        regions = countryList?.regions?.let {
            val map = mutableMapOf<String, MyAccountRegion>()
            for ((key, value) in it) {
                // This key is left out of the regions shown as collapsible sections.
                if (key == "FOR ALL OTHER COUNTRIES, REGIONS")
                    continue
                map[key] = value
            }
            map
        } ?: mapOf()
        regionCodes = regions.keys.sorted()

        /**
         * Country codes are sorted once here and stored on each region, so buildListData can pair
         * them in a stable order.
         */
        regions.iterator().forEach {
            it.value.countryCodes = it.value.countries.keys.sorted()
        }
    }

    /**
     * Rows go into a new list that is swapped in at the end, after which the whole RecyclerView is
     * refreshed.
     */
    private fun buildListData() {
        val data = mutableListOf<RowData>()
        for (regionCode in regionCodes) {
            val region = regions[regionCode] ?: continue
            data.add(RowData(RowType.Header, region = region))
            // A collapsed region keeps its header row but gets no country rows.
            if (region.collapsed)
                continue
            var i = 0
            // Countries go two per row: with sorted codes A, B, C the loop runs for i = 0 and i =
            // 2, giving rows (A, B) and (C, null), and stops once i reaches 4.
            while (i < region.countryCodes.size) {
                var country1 = region.countries[region.countryCodes[i]]
                // The map key is copied onto the country object because the click handlers pass
                // it.code to countrySelected.
                country1?.let { it.code = region.countryCodes[i] }

                var country2: MyAccountCountry? = null
                val k = i + 1
                if (k < region.countryCodes.size) {
                    country2 = region.countries[region.countryCodes[k]]
                    country2?.let { it.code = region.countryCodes[k] }
                }
                i += 2

                data.add(RowData(RowType.Cell, country1 = country1, country2 = country2))
            }
        }
        // The Other header and cell are always appended last, even when no regions were loaded.
        data.add(RowData(RowType.OtherHeader))
        data.add(RowData(RowType.OtherCell))

        listData = data
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Steps run in this order: the country is stored, the language change is requested, stored
     * ShoppableItemEntity records are cleared, and only then are the callback and the
     * CHANGE_COUNTRY broadcast sent.
     */
    private fun countrySelected(code: String, country: MyAccountCountry) {
        Language.setCountry(context, code)
        context?.let { FirebaseAnalytics.getInstance(it) }?.setUserProperty("country", code)
        // Language.tryToSet gets the country's supported language keys and its default language;
        // the trailing block reloads the home contents and broadcasts ACTION_LANGUAGE_SET.
        Language.tryToSet(context, country.supportedLang.keys.toMutableList(), country.defaultLang) {
            val mainActivity = MainActivity.getInstance()
            mainActivity?.contentManager?.getHomeContents()
            val broadcastManager = context?.let { LocalBroadcastManager.getInstance(it) }
            broadcastManager?.sendBroadcast(Intent().apply { action = "com.zentaro.gucci.ACTION_LANGUAGE_SET" })
        }
        // Deletes every ShoppableItemEntity in one blocking write transaction on the calling
        // thread.
        RealmApp.getDefaultInstance().writeBlocking {
            this.query(ShoppableItemEntity::class).find().forEach { this.delete(it) }
        }
        onCountrySelected?.invoke(code, country)
        // requireContext throws if the fragment is no longer attached, unlike the context uses
        // above, which tolerate null.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(Constants.Actions.CHANGE_COUNTRY))
    }

    private class Adapter(fragment: MyAccountCountrySelectionFragment): RecyclerView.Adapter<ViewHolder>() {

        /**
         * The weak reference keeps the adapter from holding the fragment alive; once it is gone,
         * the adapter reports no rows and skips binding.
         */
        private val ref = WeakReference(fragment)

        override fun getItemViewType(position: Int): Int {
            val fragment = ref.get() ?: return RowType.None.type
            return fragment.listData[position].type.type
        }

        override fun getItemCount(): Int {
            return ref.get()?.listData?.count() ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.create(parent, viewType)
        }

        /**
         * Listeners are set again on every bind because holders are reused for different rows;
         * each click closure captures this row's data.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val fragment = ref.get() ?: return
            val data = fragment.listData[position]
            holder.data = data
            holder.itemView.setOnClickListener {
                when (data.type) {
                    // Toggling changes the shared region object, so the new state survives the
                    // rebuild that follows.
                    RowType.Header -> {
                        data.region?.let {
                            it.collapsed = !it.collapsed
                        }
                        fragment.buildListData()
                    }
                    RowType.OtherCell -> {
                        // The Other cell selects the fixed code "INT" with the country description
                        // Language returns for it.
                        fragment.countrySelected("INT", Language.getCountryDescription("INT", fragment.context))
                    }
                    else -> {}
                }
            }
            // country1Label and country2Label are non-null only in holders of the cell layout; a
            // tap on an empty second slot does nothing because country2 is null.
            holder.country1Label?.setOnClickListener {
                data.country1?.let {
                    fragment.countrySelected(it.code, it)
                }
            }
            holder.country2Label?.setOnClickListener {
                data.country2?.let {
                    fragment.countrySelected(it.code, it)
                }
            }
        }
    }

    /**
     * type fixes which views init looks up and which branch refresh takes for the holder's whole
     * life.
     */
    private class ViewHolder(itemView: View, val type: RowType): RecyclerView.ViewHolder(itemView) {

        private var titleLabel: TextView? = null
        private var container: RelativeLayout? = null
        private var plusImage: ImageView? = null
        private var minusImage: ImageView? = null
        var country1Label: TextView? = null
        var country2Label: TextView? = null

        companion object {
            fun create(parent: ViewGroup, type: Int): ViewHolder {
                val viewType = RowType.from(type)
                val inflater = LayoutInflater.from(parent.context)
                val layoutView = when (viewType) {
                    RowType.Header -> {
                        inflater.inflate(R.layout.view_country_selection_header, parent, false)
                    }
                    RowType.OtherHeader -> {
                        inflater.inflate(R.layout.view_country_selection_other_header, parent, false)
                    }
                    RowType.OtherCell -> {
                        inflater.inflate(R.layout.view_country_selection_other_cell, parent, false)
                    }
                    else -> {
                        inflater.inflate(R.layout.view_country_selection_cell, parent, false)
                    }
                }
                return ViewHolder(layoutView, viewType)
            }
        }

        /**
         * Only the views this type uses are looked up; the rest stay null, and the safe calls in
         * binding and refresh skip them.
         */
        init {
            when (type) {
                RowType.Header -> {
                    titleLabel = itemView.findViewById(R.id.titleLabel)
                    titleLabel?.typeface = Utils.getGucciSansMedium(itemView.context)
                    plusImage = itemView.findViewById(R.id.plusImage)
                    minusImage = itemView.findViewById(R.id.minusImage)
                    container = itemView.findViewById(R.id.container)
                }
                RowType.OtherHeader -> {
                    titleLabel = itemView.findViewById(R.id.titleLabel)
                    titleLabel?.typeface = Utils.getGucciSansMedium(itemView.context)
                    // Other rows have fixed text, so their labels are set once here and not in
                    // refresh.
                    val label = getLocalized("my_account_choose_country_other_title")
                    titleLabel?.text = label
                    titleLabel?.contentDescription = label
                }
                RowType.OtherCell -> {
                    titleLabel = itemView.findViewById(R.id.titleLabel)
                    titleLabel?.typeface = Utils.getGucciSansMedium(itemView.context)
                    container = itemView.findViewById(R.id.container)
                    val label = getLocalized("my_account_choose_country_other_label")
                    titleLabel?.text = label
                    titleLabel?.contentDescription = label
                }
                else -> {
                    country1Label = itemView.findViewById(R.id.country1Label)
                    country1Label?.typeface = Utils.getGucciSansBook(itemView.context)
                    country2Label = itemView.findViewById(R.id.country2Label)
                    country2Label?.typeface = Utils.getGucciSansBook(itemView.context)
                }
            }
        }

        /**
         * Setting data redraws the holder at once, so onBindViewHolder needs only the assignment.
         */
        var data: RowData? = null
            set(value) {
                field = value
                refresh()
            }

        private fun refresh() {
            when (type) {
                RowType.Header -> {
                    // Region labels are upper-cased with the device's default locale.
                    val label = data?.region?.getDefaultRegionLabel()?.uppercase(Locale.getDefault())
                    titleLabel?.text = label
                    titleLabel?.contentDescription = label
                    data?.region?.let {
                        val collapsed = it.collapsed
                        plusImage?.visibility = if (collapsed) View.VISIBLE else View.GONE
                        minusImage?.visibility = if (collapsed) View.GONE else View.VISIBLE
                        container?.let { container ->
                            val params = container.layoutParams
                            // A collapsed header's container is 80 dp tall and an expanded one 50
                            // dp, converted to pixels by Utils.dpToPx.
                            params?.height = Utils.dpToPx(if (collapsed) 80.0f else 50.0f, itemView.context)
                            container.layoutParams = params
                        }
                    }
                }
                RowType.Cell -> {
                    val label1 = data?.country1?.getDefaultCountryLabel()
                    country1Label?.text = label1
                    country1Label?.contentDescription = label1
                    // In a last row of a region with an odd count country2 is null, so the second
                    // label is cleared and does not keep a reused holder's old text.
                    val label2 = data?.country2?.getDefaultCountryLabel()
                    country2Label?.text = label2
                    country2Label?.contentDescription = label2
                }
                else -> {}
            }
        }
    }
}
