/*
 * Binds the combine screen layout: twenty-seven views found by id, plus the root. They include
 * gesture and pager containers, previous and next buttons, element images, text labels,
 * separators, a scroll view and a shoppable section. Both inflate overloads build
 * fragment_alchemist_combine_v2 and hand the root to bind. bind walks the ids in alphabetical
 * order, stops at the first absent one and reports it by name. Only when every id is found does it
 * construct the binding, so each field is non-null and final for the binding's lifetime.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.alchemist.FragrancesCombineViewPager;
import com.zentaro.gucciapp.ui.alchemist.FragrancesGestureLayout;

public final class FragmentAlchemistCombineV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom layout type: the layout must declare FragrancesGestureLayout for this id. bind
   * assigns the lookup result to this type, so any other class throws ClassCastException.
   */
  @NonNull
  public final FragrancesGestureLayout centralContainer;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout combinationContainer;

  @NonNull
  public final RelativeLayout combineGame;

  @NonNull
  public final RelativeLayout ctaContainer;

  @NonNull
  public final ImageView curvedNameImage;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * element1Image and element2Image share a type, so a swap between them in bind's final call
   * would still compile but bind the wrong views.
   */
  @NonNull
  public final ImageView element1Image;

  @NonNull
  public final ImageView element2Image;

  @NonNull
  public final LinearLayout elementContainer;

  @NonNull
  public final ImageView fragrancesBot;

  @NonNull
  public final ImageView fragrancesBotReverse;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageView nextButton;

  /**
   * pagerLayout and viewPager are distinct ids. pagerLayout must be a FragrancesCombineViewPager,
   * while viewPager only needs to be a ViewPager.
   */
  @NonNull
  public final FragrancesCombineViewPager pagerLayout;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final RelativeLayout productGrid;

  /**
   * This is the same object as rootView and getRoot(); bind never looks it up by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rotableView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView separator;

  /**
   * Typed as plain View, so any view class under separatorLine1 passes bind, and separatorLine2
   * works the same way; only a missing id can fail.
   */
  @NonNull
  public final View separatorLine1;

  @NonNull
  public final View separatorLine2;

  @NonNull
  public final LinearLayout shoppableLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleLabel2;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument has been found. The arguments
   * are positional and follow the field order.
   */
  private FragmentAlchemistCombineV2Binding(@NonNull RelativeLayout rootView,
      @NonNull FragrancesGestureLayout centralContainer, @NonNull ComposeView closeButton,
      @NonNull RelativeLayout combinationContainer, @NonNull RelativeLayout combineGame,
      @NonNull RelativeLayout ctaContainer, @NonNull ImageView curvedNameImage,
      @NonNull TextView descriptionLabel, @NonNull ImageView element1Image,
      @NonNull ImageView element2Image, @NonNull LinearLayout elementContainer,
      @NonNull ImageView fragrancesBot, @NonNull ImageView fragrancesBotReverse,
      @NonNull RelativeLayout mainContainer, @NonNull ImageView nextButton,
      @NonNull FragrancesCombineViewPager pagerLayout, @NonNull ImageView prevButton,
      @NonNull RelativeLayout productGrid, @NonNull RelativeLayout root,
      @NonNull RelativeLayout rotableView, @NonNull ScrollView scrollView,
      @NonNull ImageView separator, @NonNull View separatorLine1, @NonNull View separatorLine2,
      @NonNull LinearLayout shoppableLayout, @NonNull TextView titleLabel,
      @NonNull TextView titleLabel2, @NonNull ImageView topImage, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.centralContainer = centralContainer;
    this.closeButton = closeButton;
    this.combinationContainer = combinationContainer;
    this.combineGame = combineGame;
    this.ctaContainer = ctaContainer;
    this.curvedNameImage = curvedNameImage;
    this.descriptionLabel = descriptionLabel;
    this.element1Image = element1Image;
    this.element2Image = element2Image;
    this.elementContainer = elementContainer;
    this.fragrancesBot = fragrancesBot;
    this.fragrancesBotReverse = fragrancesBotReverse;
    this.mainContainer = mainContainer;
    this.nextButton = nextButton;
    this.pagerLayout = pagerLayout;
    this.prevButton = prevButton;
    this.productGrid = productGrid;
    this.root = root;
    this.rotableView = rotableView;
    this.scrollView = scrollView;
    this.separator = separator;
    this.separatorLine1 = separatorLine1;
    this.separatorLine2 = separatorLine2;
    this.shoppableLayout = shoppableLayout;
    this.titleLabel = titleLabel;
    this.titleLabel2 = titleLabel2;
    this.topImage = topImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the same object held in root.
    return rootView;
  }

  @NonNull
  public static FragmentAlchemistCombineV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned tree has no parent layout params
    // and is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlchemistCombineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself. When attachToParent is true,
    // addView attaches that root and needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_alchemist_combine_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlchemistCombineV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // Ids are checked alphabetically. If both combineGame and viewPager are missing, the exception
    // names combineGame, and viewPager is never looked up.
    missingId: {
      id = R.id.centralContainer;
      FragrancesGestureLayout centralContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.combinationContainer;
      RelativeLayout combinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (combinationContainer == null) {
        break missingId;
      }

      id = R.id.combineGame;
      RelativeLayout combineGame = ViewBindings.findChildViewById(rootView, id);
      if (combineGame == null) {
        break missingId;
      }

      id = R.id.ctaContainer;
      RelativeLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.curvedNameImage;
      ImageView curvedNameImage = ViewBindings.findChildViewById(rootView, id);
      if (curvedNameImage == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.element1Image;
      ImageView element1Image = ViewBindings.findChildViewById(rootView, id);
      if (element1Image == null) {
        break missingId;
      }

      id = R.id.element2Image;
      ImageView element2Image = ViewBindings.findChildViewById(rootView, id);
      if (element2Image == null) {
        break missingId;
      }

      id = R.id.elementContainer;
      LinearLayout elementContainer = ViewBindings.findChildViewById(rootView, id);
      if (elementContainer == null) {
        break missingId;
      }

      id = R.id.fragrancesBot;
      ImageView fragrancesBot = ViewBindings.findChildViewById(rootView, id);
      if (fragrancesBot == null) {
        break missingId;
      }

      id = R.id.fragrancesBotReverse;
      ImageView fragrancesBotReverse = ViewBindings.findChildViewById(rootView, id);
      if (fragrancesBotReverse == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // This lookup fails with ClassCastException rather than a null if the pagerLayout id exists
      // but holds a view that is not a FragrancesCombineViewPager.
      id = R.id.pagerLayout;
      FragrancesCombineViewPager pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.productGrid;
      RelativeLayout productGrid = ViewBindings.findChildViewById(rootView, id);
      if (productGrid == null) {
        break missingId;
      }

      // Casting the top view here throws ClassCastException when it is not a RelativeLayout. That
      // happens after productGrid and the earlier ids have passed, but before rotableView is
      // checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rotableView;
      RelativeLayout rotableView = ViewBindings.findChildViewById(rootView, id);
      if (rotableView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The target type is View, so any class found under this id is accepted.
      id = R.id.separatorLine1;
      View separatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine1 == null) {
        break missingId;
      }

      id = R.id.separatorLine2;
      View separatorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine2 == null) {
        break missingId;
      }

      id = R.id.shoppableLayout;
      LinearLayout shoppableLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppableLayout == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel2;
      TextView titleLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel2 == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Twenty-eight looked-up and cast views follow rootView in positional order, and rootView
      // appears again as root. Several arguments share a type, so a misordered pair would compile
      // yet bind the wrong views.
      return new FragmentAlchemistCombineV2Binding((RelativeLayout) rootView, centralContainer,
          closeButton, combinationContainer, combineGame, ctaContainer, curvedNameImage,
          descriptionLabel, element1Image, element2Image, elementContainer, fragrancesBot,
          fragrancesBotReverse, mainContainer, nextButton, pagerLayout, prevButton, productGrid,
          root, rotableView, scrollView, separator, separatorLine1, separatorLine2, shoppableLayout,
          titleLabel, titleLabel2, topImage, viewPager);
    }
    // With only topImage absent, the message ends with a name of the form package:id/topImage,
    // which tells the maintainer which layout view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
