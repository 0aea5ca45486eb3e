/*
 * Binds the views of the fragment_alchemist_combine_v3 layout to typed fields so callers can reach
 * them without doing their own lookups. The two inflate methods build the view tree from that
 * layout and pass its root to bind. bind can also be called directly on a tree that already
 * exists. It looks up each of 38 child views by resource id in a fixed order and throws at the
 * first one it cannot find; otherwise it hands them all, with the root, to the private
 * constructor. The resulting object holds only these view references and no other state.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.alchemist.recycler.CircleRecyclerView;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * was null-checked there, so callers need no null checks of their own.
 */
public final class FragmentAlchemistCombineV3Binding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. bind casts the view it is given to RelativeLayout,
   * so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottlesContainer;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout combinationContainer;

  @NonNull
  public final RelativeLayout combineGame;

  @NonNull
  public final ImageView combineName;

  @NonNull
  public final RelativeLayout ctaContainer;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView element1Image;

  @NonNull
  public final ImageView element2Image;

  @NonNull
  public final LinearLayout elementContainer;

  @NonNull
  public final Guideline fiftyGuideline;

  @NonNull
  public final ImageView fragrancesBot;

  @NonNull
  public final ImageView fragrancesBotReverse;

  @NonNull
  public final TextView galleryText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView nextButtonCircle;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ImageView prevButtonCircle;

  @NonNull
  public final RelativeLayout productGrid;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final CircleRecyclerView roundRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final ImageView separator2;

  @NonNull
  public final View separatorHelper;

  @NonNull
  public final View separatorHelper2;

  @NonNull
  public final ConstraintLayout separatorLayout1;

  @NonNull
  public final ConstraintLayout separatorLayout2;

  @NonNull
  public final View separatorLine1;

  @NonNull
  public final View separatorLine12;

  @NonNull
  public final View separatorLine2;

  @NonNull
  public final View separatorLine22;

  @NonNull
  public final LinearLayout shoppableLayout;

  @NonNull
  public final TextView sillageTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view that bind resolved. The order must match the argument list in bind exactly:
   * there are thirteen ImageView and six View parameters, so swapping two of the same type would
   * still compile but would wire a field to the wrong view.
   */
  private FragmentAlchemistCombineV3Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottlesContainer, @NonNull ComposeView closeButton,
      @NonNull RelativeLayout combinationContainer, @NonNull RelativeLayout combineGame,
      @NonNull ImageView combineName, @NonNull RelativeLayout ctaContainer,
      @NonNull TextView descriptionLabel, @NonNull ImageView element1Image,
      @NonNull ImageView element2Image, @NonNull LinearLayout elementContainer,
      @NonNull Guideline fiftyGuideline, @NonNull ImageView fragrancesBot,
      @NonNull ImageView fragrancesBotReverse, @NonNull TextView galleryText,
      @NonNull ImageView leftImage, @NonNull CircularProgressIndicator loading,
      @NonNull ConstraintLayout mainContainer, @NonNull ImageView nextButton,
      @NonNull ImageView nextButtonCircle, @NonNull ImageView prevButton,
      @NonNull ImageView prevButtonCircle, @NonNull RelativeLayout productGrid,
      @NonNull ImageView rightImage, @NonNull CircleRecyclerView roundRecycler,
      @NonNull NestedScrollView scrollView, @NonNull ImageView separator,
      @NonNull ImageView separator2, @NonNull View separatorHelper, @NonNull View separatorHelper2,
      @NonNull ConstraintLayout separatorLayout1, @NonNull ConstraintLayout separatorLayout2,
      @NonNull View separatorLine1, @NonNull View separatorLine12, @NonNull View separatorLine2,
      @NonNull View separatorLine22, @NonNull LinearLayout shoppableLayout,
      @NonNull TextView sillageTitle, @NonNull ViewPager2 viewPager) {
    // Nothing is checked or copied here, because bind has already rejected every null.
    this.rootView = rootView;
    this.bottlesContainer = bottlesContainer;
    this.closeButton = closeButton;
    this.combinationContainer = combinationContainer;
    this.combineGame = combineGame;
    this.combineName = combineName;
    this.ctaContainer = ctaContainer;
    this.descriptionLabel = descriptionLabel;
    this.element1Image = element1Image;
    this.element2Image = element2Image;
    this.elementContainer = elementContainer;
    this.fiftyGuideline = fiftyGuideline;
    this.fragrancesBot = fragrancesBot;
    this.fragrancesBotReverse = fragrancesBotReverse;
    this.galleryText = galleryText;
    this.leftImage = leftImage;
    this.loading = loading;
    this.mainContainer = mainContainer;
    this.nextButton = nextButton;
    this.nextButtonCircle = nextButtonCircle;
    this.prevButton = prevButton;
    this.prevButtonCircle = prevButtonCircle;
    this.productGrid = productGrid;
    this.rightImage = rightImage;
    this.roundRecycler = roundRecycler;
    this.scrollView = scrollView;
    this.separator = separator;
    this.separator2 = separator2;
    this.separatorHelper = separatorHelper;
    this.separatorHelper2 = separatorHelper2;
    this.separatorLayout1 = separatorLayout1;
    this.separatorLayout2 = separatorLayout2;
    this.separatorLine1 = separatorLine1;
    this.separatorLine12 = separatorLine12;
    this.separatorLine2 = separatorLine2;
    this.separatorLine22 = separatorLine22;
    this.shoppableLayout = shoppableLayout;
    this.sillageTitle = sillageTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as its concrete RelativeLayout type rather than the plain View that the
   * ViewBinding interface declares, so callers can use layout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the tree detached from any parent. Because the inflater gets a null parent, layout
   * attributes declared on the root element are not turned into LayoutParams for it.
   */
  @NonNull
  public static FragmentAlchemistCombineV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentAlchemistCombineV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it. Attachment is
    // always false here so that the inflater returns the inflated root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_alchemist_combine_v3, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws, the root stays added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first missing id, so the error names only that
   * id even when later views are missing too.
   */
  @NonNull
  public static FragmentAlchemistCombineV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so when a break leaves this labeled block it still holds
    // the id that failed. The code after the block reads it.
    missingId: {
      id = R.id.bottlesContainer;
      // findChildViewById searches the views below rootView, not rootView itself. Because its
      // return type is generic, this assignment adds a cast to ConstraintLayout, so a view of
      // another class under this id throws ClassCastException here instead of producing null.
      ConstraintLayout bottlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottlesContainer == null) {
        // A null result means no view in the tree has this id. Breaking out skips every later
        // lookup and the constructor call.
        break missingId;
      }

      // Example: bottlesContainer is found but nothing has R.id.closeButton. The break then runs
      // with id equal to R.id.closeButton, and the thrown message ends in id/closeButton after its
      // package prefix.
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

      id = R.id.combineName;
      ImageView combineName = ViewBindings.findChildViewById(rootView, id);
      if (combineName == null) {
        break missingId;
      }

      id = R.id.ctaContainer;
      RelativeLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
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

      id = R.id.fiftyGuideline;
      Guideline fiftyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fiftyGuideline == null) {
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

      id = R.id.galleryText;
      TextView galleryText = ViewBindings.findChildViewById(rootView, id);
      if (galleryText == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonCircle;
      ImageView nextButtonCircle = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonCircle == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.prevButtonCircle;
      ImageView prevButtonCircle = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonCircle == null) {
        break missingId;
      }

      id = R.id.productGrid;
      RelativeLayout productGrid = ViewBindings.findChildViewById(rootView, id);
      if (productGrid == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.roundRecycler;
      // The layout must declare CircleRecyclerView, or a subclass of it, under this id for the
      // implicit cast to succeed.
      CircleRecyclerView roundRecycler = ViewBindings.findChildViewById(rootView, id);
      if (roundRecycler == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      ImageView separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separatorHelper;
      View separatorHelper = ViewBindings.findChildViewById(rootView, id);
      if (separatorHelper == null) {
        break missingId;
      }

      id = R.id.separatorHelper2;
      View separatorHelper2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorHelper2 == null) {
        break missingId;
      }

      id = R.id.separatorLayout1;
      ConstraintLayout separatorLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout1 == null) {
        break missingId;
      }

      id = R.id.separatorLayout2;
      ConstraintLayout separatorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout2 == null) {
        break missingId;
      }

      id = R.id.separatorLine1;
      View separatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine1 == null) {
        break missingId;
      }

      id = R.id.separatorLine12;
      View separatorLine12 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine12 == null) {
        break missingId;
      }

      id = R.id.separatorLine2;
      View separatorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine2 == null) {
        break missingId;
      }

      id = R.id.separatorLine22;
      View separatorLine22 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine22 == null) {
        break missingId;
      }

      id = R.id.shoppableLayout;
      LinearLayout shoppableLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppableLayout == null) {
        break missingId;
      }

      // The field is sillageTitle but the resource id is sillage_title. The id on this line must
      // match the layout, while the field name matters only to callers.
      id = R.id.sillage_title;
      TextView sillageTitle = ViewBindings.findChildViewById(rootView, id);
      if (sillageTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 38 views were found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded. If the layout's top element
      // is not a RelativeLayout, this throws ClassCastException rather than the missing-view
      // error.
      return new FragmentAlchemistCombineV3Binding((RelativeLayout) rootView, bottlesContainer,
          closeButton, combinationContainer, combineGame, combineName, ctaContainer,
          descriptionLabel, element1Image, element2Image, elementContainer, fiftyGuideline,
          fragrancesBot, fragrancesBotReverse, galleryText, leftImage, loading, mainContainer,
          nextButton, nextButtonCircle, prevButton, prevButtonCircle, productGrid, rightImage,
          roundRecycler, scrollView, separator, separator2, separatorHelper, separatorHelper2,
          separatorLayout1, separatorLayout2, separatorLine1, separatorLine12, separatorLine2,
          separatorLine22, shoppableLayout, sillageTitle, viewPager);
    }
    // Reached only through a break, so id is the first id that had no view. getResourceName turns
    // it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object. The
    // message is the fixed prefix joined with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
