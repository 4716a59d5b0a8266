/*
 * Gives typed access to the child views of the layout R.layout.activity_about, so callers read
 * them as fields instead of looking them up by id. The inflate overloads inflate that layout and
 * pass its root to bind, and bind can also be called on a root inflated elsewhere. bind checks
 * every required child in a fixed sequence. It either returns a binding whose fields are all set
 * or throws on the first id it cannot find, so a caller never receives a partly filled binding.
 * The root itself must be a LinearLayout, because bind casts it when constructing the instance.
 */
package com.garraria.coc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraria.coc.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view that bind was called on, not a
   * child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final and set once by the private constructor. bind throws
   * instead of passing null, so none of them is null on a returned binding.
   */
  @NonNull
  public final CardView cardDiy;

  @NonNull
  public final CardView cardPreserve;

  @NonNull
  public final CardView cardReturn;

  @NonNull
  public final ImageView imageCodeData;

  @NonNull
  public final ImageView imageUpdateData;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearCardSetTagBtl;

  @NonNull
  public final LinearLayout linearCardSetTagZtl;

  @NonNull
  public final LinearLayout linearCocData;

  @NonNull
  public final LinearLayout linearCodeData;

  @NonNull
  public final LinearLayout linearDataCode;

  @NonNull
  public final LinearLayout linearDeveloper;

  @NonNull
  public final LinearLayout linearFish;

  @NonNull
  public final LinearLayout linearImages;

  @NonNull
  public final LinearLayout linearLog;

  @NonNull
  public final LinearLayout linearOkHttp;

  @NonNull
  public final LinearLayout linearQ;

  @NonNull
  public final LinearLayout linearUpdateLog;

  @NonNull
  public final LinearLayout linearysxy;

  @NonNull
  public final TextView textAppCode;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so bind is the only way to build an instance. It stores each view as given and does
   * no checks of its own, relying on bind to have found every one.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardDiy,
      @NonNull CardView cardPreserve, @NonNull CardView cardReturn,
      @NonNull ImageView imageCodeData, @NonNull ImageView imageUpdateData,
      @NonNull ImageView imageView10, @NonNull ImageView imageView9,
      @NonNull LinearLayout linearCardSetTagBtl, @NonNull LinearLayout linearCardSetTagZtl,
      @NonNull LinearLayout linearCocData, @NonNull LinearLayout linearCodeData,
      @NonNull LinearLayout linearDataCode, @NonNull LinearLayout linearDeveloper,
      @NonNull LinearLayout linearFish, @NonNull LinearLayout linearImages,
      @NonNull LinearLayout linearLog, @NonNull LinearLayout linearOkHttp,
      @NonNull LinearLayout linearQ, @NonNull LinearLayout linearUpdateLog,
      @NonNull LinearLayout linearysxy, @NonNull TextView textAppCode, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.cardDiy = cardDiy;
    this.cardPreserve = cardPreserve;
    this.cardReturn = cardReturn;
    this.imageCodeData = imageCodeData;
    this.imageUpdateData = imageUpdateData;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.linearCardSetTagBtl = linearCardSetTagBtl;
    this.linearCardSetTagZtl = linearCardSetTagZtl;
    this.linearCocData = linearCocData;
    this.linearCodeData = linearCodeData;
    this.linearDataCode = linearDataCode;
    this.linearDeveloper = linearDeveloper;
    this.linearFish = linearFish;
    this.linearImages = linearImages;
    this.linearLog = linearLog;
    this.linearOkHttp = linearOkHttp;
    this.linearQ = linearQ;
    this.linearUpdateLog = linearUpdateLog;
    this.linearysxy = linearysxy;
    this.textAppCode = textAppCode;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is the top of the inflated
    // layout rather than any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, so the
    // caller must supply them when adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here because inflate would otherwise return the parent instead of the inflated
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Attaching is done by hand here, so attachToParent may be true only when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and unattached roots both go through the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      // Lookups run in the order written, so when several views are absent only the earliest is
      // named: with both cardDiy and textView7 missing, the error names cardDiy.
      id = R.id.cardDiy;
      CardView cardDiy = ViewBindings.findChildViewById(rootView, id);
      if (cardDiy == null) {
        break missingId;
      }

      id = R.id.cardPreserve;
      CardView cardPreserve = ViewBindings.findChildViewById(rootView, id);
      if (cardPreserve == null) {
        break missingId;
      }

      id = R.id.cardReturn;
      CardView cardReturn = ViewBindings.findChildViewById(rootView, id);
      if (cardReturn == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment expects. If imageCodeData exists in
      // the layout but is not an ImageView, the failure is a ClassCastException at this line, not
      // the missing-id message.
      id = R.id.imageCodeData;
      ImageView imageCodeData = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeData == null) {
        break missingId;
      }

      id = R.id.imageUpdateData;
      ImageView imageUpdateData = ViewBindings.findChildViewById(rootView, id);
      if (imageUpdateData == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearCardSetTagBtl;
      LinearLayout linearCardSetTagBtl = ViewBindings.findChildViewById(rootView, id);
      if (linearCardSetTagBtl == null) {
        break missingId;
      }

      id = R.id.linearCardSetTagZtl;
      LinearLayout linearCardSetTagZtl = ViewBindings.findChildViewById(rootView, id);
      if (linearCardSetTagZtl == null) {
        break missingId;
      }

      id = R.id.linearCocData;
      LinearLayout linearCocData = ViewBindings.findChildViewById(rootView, id);
      if (linearCocData == null) {
        break missingId;
      }

      id = R.id.linearCodeData;
      LinearLayout linearCodeData = ViewBindings.findChildViewById(rootView, id);
      if (linearCodeData == null) {
        break missingId;
      }

      id = R.id.linearDataCode;
      LinearLayout linearDataCode = ViewBindings.findChildViewById(rootView, id);
      if (linearDataCode == null) {
        break missingId;
      }

      id = R.id.linearDeveloper;
      LinearLayout linearDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (linearDeveloper == null) {
        break missingId;
      }

      id = R.id.linearFish;
      LinearLayout linearFish = ViewBindings.findChildViewById(rootView, id);
      if (linearFish == null) {
        break missingId;
      }

      id = R.id.linearImages;
      LinearLayout linearImages = ViewBindings.findChildViewById(rootView, id);
      if (linearImages == null) {
        break missingId;
      }

      id = R.id.linearLog;
      LinearLayout linearLog = ViewBindings.findChildViewById(rootView, id);
      if (linearLog == null) {
        break missingId;
      }

      id = R.id.linearOkHttp;
      LinearLayout linearOkHttp = ViewBindings.findChildViewById(rootView, id);
      if (linearOkHttp == null) {
        break missingId;
      }

      id = R.id.linearQ;
      LinearLayout linearQ = ViewBindings.findChildViewById(rootView, id);
      if (linearQ == null) {
        break missingId;
      }

      id = R.id.linearUpdateLog;
      LinearLayout linearUpdateLog = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateLog == null) {
        break missingId;
      }

      id = R.id.linearysxy;
      LinearLayout linearysxy = ViewBindings.findChildViewById(rootView, id);
      if (linearysxy == null) {
        break missingId;
      }

      id = R.id.textAppCode;
      TextView textAppCode = ViewBindings.findChildViewById(rootView, id);
      if (textAppCode == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout, and any other root type throws ClassCastException here even though every
      // child was found.
      return new ActivityAboutBinding((LinearLayout) rootView, cardDiy, cardPreserve, cardReturn,
          imageCodeData, imageUpdateData, imageView10, imageView9, linearCardSetTagBtl,
          linearCardSetTagZtl, linearCocData, linearCodeData, linearDataCode, linearDeveloper,
          linearFish, linearImages, linearLog, linearOkHttp, linearQ, linearUpdateLog, linearysxy,
          textAppCode, textView14, textView15, textView7);
    }
    // getResourceName gives the full "package:type/entry" form. A missing cardDiy is therefore
    // reported as "Missing required view with ID: com.garraria.coc:id/cardDiy".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception rather than a null return, so callers of bind and both
    // inflate overloads can treat the result as non-null but must expect this exception when the
    // layout lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
