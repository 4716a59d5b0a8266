/*
 * Gives typed access to the views of the activity_main2 layout so callers need no ID lookups of
 * their own. Either inflate method builds the view tree and passes its root to bind, or a caller
 * hands bind a root that was inflated elsewhere. bind resolves twenty-three child views by ID,
 * then calls the private constructor, which only stores them beside the root that getRoot returns.
 * If any child cannot be found, no instance is made and bind throws, naming the first ID it failed
 * on.
 */
package com.garraria.coc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraria.coc.R;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * The layout's top view, typed as LinearLayout because bind casts the root to it; it stays
   * private and is read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once from bind's lookups, which reject null before the
   * constructor runs, so no field of a built instance is null.
   */
  @NonNull
  public final CardView cardAnalysis;

  @NonNull
  public final CardView cardSetTag;

  @NonNull
  public final CardView cardTag;

  @NonNull
  public final CardView cvUpgradeData;

  @NonNull
  public final CardView cvUserInfo;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearAbout;

  @NonNull
  public final LinearLayout linearCocHelp;

  @NonNull
  public final LinearLayout linearMainZtl;

  @NonNull
  public final LinearLayout linearStartY;

  @NonNull
  public final LinearLayout linearStopY;

  @NonNull
  public final LinearLayout llMainLog;

  @NonNull
  public final TextView textTag1;

  @NonNull
  public final TextView textTag2;

  @NonNull
  public final TextView textTag3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvMainActiveUser;

  @NonNull
  public final TextView tvMainUserTotal;

  /**
   * Private, so bind is the only path to an instance; it copies each argument into the field of
   * the same name and checks nothing itself.
   */
  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull CardView cardAnalysis,
      @NonNull CardView cardSetTag, @NonNull CardView cardTag, @NonNull CardView cvUpgradeData,
      @NonNull CardView cvUserInfo, @NonNull FrameLayout frame, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LinearLayout linearAbout,
      @NonNull LinearLayout linearCocHelp, @NonNull LinearLayout linearMainZtl,
      @NonNull LinearLayout linearStartY, @NonNull LinearLayout linearStopY,
      @NonNull LinearLayout llMainLog, @NonNull TextView textTag1, @NonNull TextView textTag2,
      @NonNull TextView textTag3, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView tvMainActiveUser,
      @NonNull TextView tvMainUserTotal) {
    this.rootView = rootView;
    this.cardAnalysis = cardAnalysis;
    this.cardSetTag = cardSetTag;
    this.cardTag = cardTag;
    this.cvUpgradeData = cvUpgradeData;
    this.cvUserInfo = cvUserInfo;
    this.frame = frame;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearAbout = linearAbout;
    this.linearCocHelp = linearCocHelp;
    this.linearMainZtl = linearMainZtl;
    this.linearStartY = linearStartY;
    this.linearStopY = linearStopY;
    this.llMainLog = llMainLog;
    this.textTag1 = textTag1;
    this.textTag2 = textTag2;
    this.textTag3 = textTag3;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvMainActiveUser = tvMainActiveUser;
    this.tvMainUserTotal = tvMainUserTotal;
  }

  /**
   * Returns the very object passed to bind, and every field below is a descendant of this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until some
   * container later adds the view.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it; attaching stays false
    // here so inflate returns the layout's own root, not the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException; false with a
    // null parent acts like the one-argument inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the inflated view is left attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // id is set before every lookup, so after a break it still holds the failing ID: if
    // cardAnalysis and cardSetTag resolve but cardTag does not, control leaves the block with id
    // equal to R.id.cardTag.
    missingId: {
      // Lookup order decides what is reported when several views are absent; only the first in
      // this order is named, even if later ones are absent too.
      id = R.id.cardAnalysis;
      CardView cardAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (cardAnalysis == null) {
        break missingId;
      }

      id = R.id.cardSetTag;
      CardView cardSetTag = ViewBindings.findChildViewById(rootView, id);
      if (cardSetTag == null) {
        break missingId;
      }

      id = R.id.cardTag;
      CardView cardTag = ViewBindings.findChildViewById(rootView, id);
      if (cardTag == null) {
        break missingId;
      }

      // Layout IDs with underscores, such as cv_upgradeData, map to camel-case fields like
      // cvUpgradeData, so search the layout by the R.id name, not the field name.
      id = R.id.cv_upgradeData;
      CardView cvUpgradeData = ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeData == null) {
        break missingId;
      }

      id = R.id.cv_userInfo;
      CardView cvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvUserInfo == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linearAbout;
      LinearLayout linearAbout = ViewBindings.findChildViewById(rootView, id);
      if (linearAbout == null) {
        break missingId;
      }

      id = R.id.linearCocHelp;
      LinearLayout linearCocHelp = ViewBindings.findChildViewById(rootView, id);
      if (linearCocHelp == null) {
        break missingId;
      }

      id = R.id.linearMainZtl;
      LinearLayout linearMainZtl = ViewBindings.findChildViewById(rootView, id);
      if (linearMainZtl == null) {
        break missingId;
      }

      id = R.id.linearStartY;
      LinearLayout linearStartY = ViewBindings.findChildViewById(rootView, id);
      if (linearStartY == null) {
        break missingId;
      }

      id = R.id.linearStopY;
      LinearLayout linearStopY = ViewBindings.findChildViewById(rootView, id);
      if (linearStopY == null) {
        break missingId;
      }

      id = R.id.ll_main_log;
      LinearLayout llMainLog = ViewBindings.findChildViewById(rootView, id);
      if (llMainLog == null) {
        break missingId;
      }

      id = R.id.textTag1;
      TextView textTag1 = ViewBindings.findChildViewById(rootView, id);
      if (textTag1 == null) {
        break missingId;
      }

      id = R.id.textTag2;
      TextView textTag2 = ViewBindings.findChildViewById(rootView, id);
      if (textTag2 == null) {
        break missingId;
      }

      id = R.id.textTag3;
      TextView textTag3 = ViewBindings.findChildViewById(rootView, id);
      if (textTag3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_main_activeUser;
      TextView tvMainActiveUser = ViewBindings.findChildViewById(rootView, id);
      if (tvMainActiveUser == null) {
        break missingId;
      }

      id = R.id.tv_main_userTotal;
      TextView tvMainUserTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUserTotal == null) {
        break missingId;
      }

      // The cast happens only after all twenty-three views are found, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the message below.
      return new ActivityMain2Binding((LinearLayout) rootView, cardAnalysis, cardSetTag, cardTag,
          cvUpgradeData, cvUserInfo, frame, imageView3, imageView4, imageView5, linearAbout,
          linearCocHelp, linearMainZtl, linearStartY, linearStopY, llMainLog, textTag1, textTag2,
          textTag3, textView3, textView5, textView6, tvMainActiveUser, tvMainUserTotal);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/cardTag, so
    // the error points at a layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
