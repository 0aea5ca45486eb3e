/*
 * Renders one clickable hub-bar tab as a LinearLayout holding a localized label and an icon chosen
 * from its type and selection state. The icon and text children are looked up once inflation
 * finishes, and update() rewrites both whenever type is assigned or selection changes. A selected
 * tab loads its frame animation and starts it, falling back to one still frame if that throws. An
 * unselected tab shows a static drawable.
 */
package com.zentaro.gucciapp.ui.main

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized

class HubBarIconView : LinearLayout {
    /**
     * Assigning any value, even the current one, re-renders at once; before inflation completes
     * the children are still null, so the assignment only stores the value.
     */
    var type: HubBarIconType = HubBarIconType.Home
        set(value) {
            field = value
            update()
        }
    /**
     * Null until onFinishInflate finds the child with id icon; every update uses safe calls, so a
     * view built in code without that child just skips the icon.
     */
    private var icon: ImageView? = null
    /**
     * Same lifecycle as icon, for the child with id text that shows the localized tab label.
     */
    private var text: TextView? = null

    /**
     * Every constructor makes the view clickable itself, so it can take clicks as a tab without a
     * clickable attribute in the layout.
     */
    constructor(context: Context) : super(context) {
        isClickable = true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isClickable = true
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isClickable = true
    }

    /**
     * Re-rendering on every selection change restarts the selected animation, also when the same
     * state is set again.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        update()
    }

    /**
     * Only binds the children and does not call update, so a type assigned earlier is not shown
     * until the next type or selection change.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        icon = findViewById(R.id.icon)
        text = findViewById(R.id.text)
    }

    /**
     * Each branch sets the label from getLocalized with a tab-specific key, then picks the icon:
     * unselected shows a static drawable, and selected follows the animate-or-fallback pattern
     * below.
     */
    private fun update() {
        when(type) {
            HubBarIconType.Home -> {
                text?.text = getLocalized("tabBarHome")
                if(isSelected) {
                    // Catching Throwable covers errors as well as exceptions raised while loading
                    // or starting the animation, leaving the tab on a single still frame instead
                    // of crashing.
                    try {
                        icon?.setImageResource(R.drawable.hub_home_selected_anim)
                        // The as? cast leaves a resource that is not an AnimationDrawable
                        // displayed but unstarted, rather than throwing.
                        icon?.drawable?.let {
                            (it as? AnimationDrawable)?.start()
                        }
                    } catch (t: Throwable) {
                        icon?.setImageResource(R.drawable.hub_home_anim_17)
                    }
                } else {
                    icon?.setImageResource(R.drawable.hub_home)
                }
            }
            HubBarIconType.TryOn -> {
                text?.text = getLocalized("tabBarTryOn")
                if(isSelected) {
                    try {
                        icon?.setImageResource(R.drawable.hub_try_on_selected_anim)
                        icon?.drawable?.let {
                            (it as? AnimationDrawable)?.start()
                        }
                    } catch (t: Throwable) {
                        icon?.setImageResource(R.drawable.hub_try_on_anim_37)
                    }
                } else {
                    icon?.setImageResource(R.drawable.hub_try_on)
                }
            }
            HubBarIconType.Runway -> {
                text?.text = getLocalized("tabBarRunway")
                if(isSelected) {
                    try {
                        icon?.setImageResource(R.drawable.hub_runway_selected_anim)
                        icon?.drawable?.let {
                            (it as? AnimationDrawable)?.start()
                        }
                    } catch (t: Throwable) {
                        icon?.setImageResource(R.drawable.hub_runway_anim_22)
                    }
                } else {
                    // Runway's unselected icon is hub_runway_anim_1, unlike the other tabs' plain
                    // static resources.
                    icon?.setImageResource(R.drawable.hub_runway_anim_1)
                }
            }
            HubBarIconType.Places -> {
                text?.text = getLocalized("tabBarPlaces")
                if(isSelected) {
                    try {
                        icon?.setImageResource(R.drawable.hub_places_selected_anim)
                        icon?.drawable?.let {
                            (it as? AnimationDrawable)?.start()
                        }
                    } catch (t: Throwable) {
                        icon?.setImageResource(R.drawable.hub_places_anim_17)
                    }
                }else {
                    icon?.setImageResource(R.drawable.hub_places)
                }
            }
            HubBarIconType.Arcade -> {
                text?.text = getLocalized("tabBarArcade")
                if(isSelected) {
                    try {
                        icon?.setImageResource(R.drawable.hub_arcade_selected_anim)
                        icon?.drawable?.let {
                            (it as? AnimationDrawable)?.start()
                        }
                    } catch (t: Throwable) {
                        icon?.setImageResource(R.drawable.hub_arcade_anim_24)
                    }
                }else {
                    icon?.setImageResource(R.drawable.hub_arcade)
                }
            }
            HubBarIconType.Podcast -> {
                text?.text = getLocalized("tabBarPodcast")
                if(isSelected) {
                    try {
                        icon?.setImageResource(R.drawable.hub_podcast_selected_anim)
                        icon?.drawable?.let {
                            (it as? AnimationDrawable)?.start()
                        }
                    } catch (t: Throwable) {
                        icon?.setImageResource(R.drawable.hub_podcast_anim_74)
                    }
                }else {
                    icon?.setImageResource(R.drawable.hub_podcast)
                }
            }
            // Nfc ignores selection entirely: it shows the same static hub_tag icon in both states
            // and never animates.
            HubBarIconType.Nfc -> {
                text?.text = getLocalized("tabBarNfcTag")
                icon?.setImageResource(R.drawable.hub_tag)
            }
            HubBarIconType.Search -> {
                text?.text = getLocalized("tabBarSearch")
                if(isSelected) {
                    try {
                        icon?.setImageResource(R.drawable.hub_search_selected_anim)
                        icon?.drawable?.let {
                            (it as? AnimationDrawable)?.start()
                        }
                    } catch (t: Throwable) {
                        // Search's fallback and unselected images are hub_search_18 and
                        // hub_search_1, with no anim infix, unlike the other tabs.
                        icon?.setImageResource(R.drawable.hub_search_18)
                    }
                }else {
                    icon?.setImageResource(R.drawable.hub_search_1)
                }
            }
        }
    }
}
