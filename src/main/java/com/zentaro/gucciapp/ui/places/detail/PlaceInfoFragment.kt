/*
 * Shows a full-screen dialog with the contact details of the place held by its parent
 * PlaceDetailFragment, and turns each detail into an action. onViewCreated runs setup(), which
 * fills the views from the place model and a Realm header record, then wires the click listeners.
 * The directions and phone handlers read back the text that setup() wrote, while the website and
 * e-mail handlers read the model again. Closing only calls onClose, so the host decides how to
 * dismiss the dialog.
 */
package com.zentaro.gucciapp.ui.places.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.data.entities.PlaceContentEntity
import com.zentaro.gucciapp.databinding.FragmentPlaceInfoBinding
import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import com.zentaro.gucciapp.legacy.utils.Utils
import com.zentaro.gucciapp.utils.StringParser
import io.realm.kotlin.ext.query
import java.util.Locale

class PlaceInfoFragment : DialogFragment() {

    private lateinit var binding: FragmentPlaceInfoBinding

    /**
     * Only the close button calls this; the fragment never dismisses itself, so without a callback
     * the button does nothing.
     */
    var onClose: (() -> Unit)? = null

    /**
     * Read from the parent each time it is used, so it is null unless the fragment is a child of
     * PlaceDetailFragment; then setup() returns early and the website and e-mail handlers receive
     * empty strings.
     */
    val place: PlaceModel? get() = (parentFragment as? PlaceDetailFragment)?.place

    /**
     * Takes the first stored content of type "HEADER" for the place id and returns 0 (transparent)
     * when the place, id, record or colour is missing; a stored colour that Color.parseColor
     * cannot read, such as "red1", throws instead.
     */
    private fun getBackgroundColor(): Int {
        val place = this.place ?: return 0
        val placeId = place.id ?: return 0

        val headerContent = RealmApp.getDefaultInstance().query<PlaceContentEntity>("placeId == $0 AND type == $1", placeId, "HEADER")
            .find()
            .firstOrNull()

        val backgroundColor = headerContent?.backgroundColor ?: return 0

        return Color.parseColor(backgroundColor)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlaceInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes children draw only inside the container's outline, so they follow its background
        // shape.
        binding.containerView.clipToOutline = true


        binding.closeButton.contentDescription = getLocalized("closeButton")
        binding.closeButton.setOnClickListener {
            onClose?.invoke()
        }

        // Must run after the binding is inflated and before the directions and phone handlers are
        // used, since they read the text it sets.
        setup()

        binding.directions.setOnClickListener {
            openDirections(binding.address.text.toString())
        }

        binding.website.setOnClickListener {
            // Uses the raw model value rather than the upper-cased text shown on screen.
            val url = this.place?.info?.localizedContent?.website ?: ""
            openWebsite(url)
        }

        binding.email.setOnClickListener {
            val address = this.place?.info?.localizedContent?.email ?: ""
            openEmail(address)
        }

        binding.phone.setOnClickListener {
            val phoneNo = binding.phone.text.toString()
            openPhone(phoneNo)
        }
    }

    private fun setup() {
        val place = this.place ?: return
        val context = this.context ?: return

        val backgroundColor = getBackgroundColor()
        binding.contentView.setBackgroundColor(backgroundColor)

        val locality = place.localizedMainContent?.locality ?: ""
        val country = place.localizedMainContent?.country ?: ""
        // Joins locality and country, e.g. "Milan" and "Italy" give "Milan, Italy", "" and "Italy"
        // give "Italy", and two empty values give "".
        var locationText = locality
        if (locationText.isEmpty()) {
            locationText = country
        } else if (country.isNotEmpty()) {
            locationText += ", $country"
        }

        binding.name.text = place.localizedMainContent?.title
        val address = place.info?.address ?: ""

        // Each field gets its own StringParser, but all body fields share this one state of light
        // 12-point white text.
        val textState = StringParser.State().apply {
            fontSize = 12
            fgColor = Color.WHITE
            fontType = "light"
            kerning = 0.0001f
        }

        binding.location.text = StringParser(textState, context).parse(locationText.uppercase(Locale.getDefault()))
        binding.address.text = StringParser(textState, context).parse(address)

        val linkState = StringParser.State().apply {
            fontSize = 12
            fgColor = Color.WHITE
            fontType = "heavy"
            kerning = 0.0001f
            underlined = true
        }

        binding.directions.text = StringParser(linkState, context).parse(getLocalized("places_directions").uppercase(Locale.getDefault()))

        val website = place.info?.localizedContent?.website ?: ""
        binding.website.text = StringParser(linkState, context).parse(website.uppercase(Locale.getDefault()))

        val phone = place.info?.localizedContent?.phone ?: ""
        binding.phone.text = StringParser(linkState, context).parse(phone.uppercase(Locale.getDefault()))

        val email = place.info?.localizedContent?.email ?: ""
        binding.email.text = StringParser(linkState, context).parse(email.uppercase(Locale.getDefault()))
    }

    private fun openDirections(address: String){
        try {
            // Spaces become "+", e.g. "Via Roma 1" gives "Via+Roma+1"; if no app handles the URI,
            // the exception is only printed.
            val navigationIntentUri: Uri = Uri.parse("google.navigation:q=${address.replace(" ", "+")}")
            val mapIntent = Intent(Intent.ACTION_VIEW, navigationIntentUri)
            startActivity(mapIntent)
        } catch (ex: ActivityNotFoundException){
            ex.printStackTrace()
        }
    }

    private fun openWebsite(urlString: String){
        val url = "http://$urlString"
        Utils.openExternalUrl(url, context)
    }

    private fun openEmail(address: String){
        // Some entries hold a web address in the e-mail field
        if(address.lowercase().startsWith("www")){
            val url = "http://$address"
            Utils.openExternalUrl(url, context)
        } else {
            val email = Intent(Intent.ACTION_SEND)
            // This MIME type limits the choice of handlers to mail apps.
            email.type = "message/rfc822"
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            try {
                startActivity(email)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun openPhone(phoneNo: String){
        try {
            val phoneIntentUri: Uri = Uri.parse("tel:${phoneNo}")
            // ACTION_DIAL only pre-fills the dialer; the user places the call, so no call
            // permission is needed.
            val phoneIntent = Intent(Intent.ACTION_DIAL, phoneIntentUri)
            startActivity(phoneIntent)
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    companion object {

        /**
         * Takes no arguments because the place comes from the parent fragment, so the instance
         * must be added as a child of PlaceDetailFragment.
         */
        fun newInstance(): PlaceInfoFragment {
            return PlaceInfoFragment()
        }
        val TAG = "javaClass"
    }
}
