/*
 * Gives typed access to the 34 child views of R.layout.activity_card_set_tag. The inflate
 * overloads inflate that layout and pass its root to bind, and bind can also be used on a root
 * inflated elsewhere. bind resolves each id beneath the root in a fixed sequence and builds the
 * binding only when all were found. Otherwise it throws, naming the first absent id, so a returned
 * binding never has a null field. The root itself must be a LinearLayout because bind casts it
 * when constructing.
 */
package com.garraria.coc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraria.coc.R;

public final class ActivityCardSetTagBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view bind was called on, not a child
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor. bind supplies all 34
   * only after every lookup succeeded, so none is null on a returned instance.
   */
  @NonNull
  public final Button btSettagClan1;

  @NonNull
  public final Button btSettagClan2;

  /**
   * cardDiy, cardPreserve, cardReturn, linearCardSetTagBtl, linearCardSetTagZtl and textView7
   * share their ids with ActivityAboutBinding. R.id holds one constant per name, and each binding
   * resolves it only beneath its own root, so each finds the view in its own layout.
   */
  @NonNull
  public final CardView cardDiy;

  @NonNull
  public final CardView cardPreserve;

  @NonNull
  public final CardView cardReturn;

  @NonNull
  public final EditText editIndex1;

  @NonNull
  public final EditText editIndex2;

  @NonNull
  public final EditText editIndex3;

  @NonNull
  public final EditText editTag1;

  @NonNull
  public final EditText editTag2;

  @NonNull
  public final EditText editTag3;

  @NonNull
  public final EditText etClanTag;

  @NonNull
  public final EditText etIndex4;

  @NonNull
  public final EditText etIndex5;

  @NonNull
  public final EditText etIndex6;

  @NonNull
  public final EditText etTag4;

  @NonNull
  public final EditText etTag5;

  @NonNull
  public final EditText etTag6;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivGoods2;

  @NonNull
  public final ImageView ivGoods3;

  @NonNull
  public final ImageView ivGoods4;

  @NonNull
  public final ImageView ivGoods5;

  @NonNull
  public final ImageView ivGoods6;

  @NonNull
  public final LinearLayout linearCardSetTagBtl;

  @NonNull
  public final LinearLayout linearCardSetTagZtl;

  @NonNull
  public final TextView textHelp1;

  @NonNull
  public final TextView textHelp2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances exist only through bind. The parameters follow the same order as bind's
   * lookups. Many of them share a type (thirteen EditTexts, eight ImageViews), so a reordering
   * would still compile while silently swapping views between fields.
   */
  private ActivityCardSetTagBinding(@NonNull LinearLayout rootView, @NonNull Button btSettagClan1,
      @NonNull Button btSettagClan2, @NonNull CardView cardDiy, @NonNull CardView cardPreserve,
      @NonNull CardView cardReturn, @NonNull EditText editIndex1, @NonNull EditText editIndex2,
      @NonNull EditText editIndex3, @NonNull EditText editTag1, @NonNull EditText editTag2,
      @NonNull EditText editTag3, @NonNull EditText etClanTag, @NonNull EditText etIndex4,
      @NonNull EditText etIndex5, @NonNull EditText etIndex6, @NonNull EditText etTag4,
      @NonNull EditText etTag5, @NonNull EditText etTag6, @NonNull ImageView imageView6,
      @NonNull ImageView imageView8, @NonNull ImageView ivGoods1, @NonNull ImageView ivGoods2,
      @NonNull ImageView ivGoods3, @NonNull ImageView ivGoods4, @NonNull ImageView ivGoods5,
      @NonNull ImageView ivGoods6, @NonNull LinearLayout linearCardSetTagBtl,
      @NonNull LinearLayout linearCardSetTagZtl, @NonNull TextView textHelp1,
      @NonNull TextView textHelp2, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView7, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btSettagClan1 = btSettagClan1;
    this.btSettagClan2 = btSettagClan2;
    this.cardDiy = cardDiy;
    this.cardPreserve = cardPreserve;
    this.cardReturn = cardReturn;
    this.editIndex1 = editIndex1;
    this.editIndex2 = editIndex2;
    this.editIndex3 = editIndex3;
    this.editTag1 = editTag1;
    this.editTag2 = editTag2;
    this.editTag3 = editTag3;
    this.etClanTag = etClanTag;
    this.etIndex4 = etIndex4;
    this.etIndex5 = etIndex5;
    this.etIndex6 = etIndex6;
    this.etTag4 = etTag4;
    this.etTag5 = etTag5;
    this.etTag6 = etTag6;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.ivGoods4 = ivGoods4;
    this.ivGoods5 = ivGoods5;
    this.ivGoods6 = ivGoods6;
    this.linearCardSetTagBtl = linearCardSetTagBtl;
    this.linearCardSetTagZtl = linearCardSetTagZtl;
    this.textHelp1 = textHelp1;
    this.textHelp2 = textHelp2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView7 = textView7;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, already cast to LinearLayout there, so callers get the
    // layout's top view rather than any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityCardSetTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_* attributes are not turned into
    // layout params and the caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Passing parent with false still lets the inflater build layout
    // params for the root while keeping the return value the root itself, which bind requires;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_card_set_tag, parent, false);
    // Attachment happens here by hand, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both attached and unattached roots go through the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityCardSetTagBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed check breaks out of this labeled block to the throw after it, with id naming
    // the lookup that failed. Only a full run of checks reaches the return.
    missingId: {
      // Ids keep their layout spelling while fields are camelCase, as with bt_settag_clan1 and
      // btSettagClan1, so searching the layout for a field name will not find its id.
      id = R.id.bt_settag_clan1;
      Button btSettagClan1 = ViewBindings.findChildViewById(rootView, id);
      if (btSettagClan1 == null) {
        break missingId;
      }

      id = R.id.bt_settag_clan2;
      Button btSettagClan2 = ViewBindings.findChildViewById(rootView, id);
      if (btSettagClan2 == null) {
        break missingId;
      }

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

      id = R.id.editIndex1;
      EditText editIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (editIndex1 == null) {
        break missingId;
      }

      id = R.id.editIndex2;
      EditText editIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (editIndex2 == null) {
        break missingId;
      }

      id = R.id.editIndex3;
      EditText editIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (editIndex3 == null) {
        break missingId;
      }

      id = R.id.editTag1;
      EditText editTag1 = ViewBindings.findChildViewById(rootView, id);
      if (editTag1 == null) {
        break missingId;
      }

      id = R.id.editTag2;
      EditText editTag2 = ViewBindings.findChildViewById(rootView, id);
      if (editTag2 == null) {
        break missingId;
      }

      id = R.id.editTag3;
      EditText editTag3 = ViewBindings.findChildViewById(rootView, id);
      if (editTag3 == null) {
        break missingId;
      }

      // Order decides the error text. If et_clanTag and text_help1 are both absent, etClanTag is
      // checked first, so only et_clanTag is reported.
      id = R.id.et_clanTag;
      EditText etClanTag = ViewBindings.findChildViewById(rootView, id);
      if (etClanTag == null) {
        break missingId;
      }

      id = R.id.et_index4;
      EditText etIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (etIndex4 == null) {
        break missingId;
      }

      id = R.id.et_index5;
      EditText etIndex5 = ViewBindings.findChildViewById(rootView, id);
      if (etIndex5 == null) {
        break missingId;
      }

      id = R.id.et_index6;
      EditText etIndex6 = ViewBindings.findChildViewById(rootView, id);
      if (etIndex6 == null) {
        break missingId;
      }

      id = R.id.et_tag4;
      EditText etTag4 = ViewBindings.findChildViewById(rootView, id);
      if (etTag4 == null) {
        break missingId;
      }

      id = R.id.et_tag5;
      EditText etTag5 = ViewBindings.findChildViewById(rootView, id);
      if (etTag5 == null) {
        break missingId;
      }

      id = R.id.et_tag6;
      EditText etTag6 = ViewBindings.findChildViewById(rootView, id);
      if (etTag6 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment expects. A view with id iv_goods1
      // that is not an ImageView fails with ClassCastException here instead of the missing-id
      // message.
      id = R.id.iv_goods1;
      ImageView ivGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.iv_goods2;
      ImageView ivGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods2 == null) {
        break missingId;
      }

      id = R.id.iv_goods3;
      ImageView ivGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods3 == null) {
        break missingId;
      }

      id = R.id.iv_goods4;
      ImageView ivGoods4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods4 == null) {
        break missingId;
      }

      id = R.id.iv_goods5;
      ImageView ivGoods5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods5 == null) {
        break missingId;
      }

      id = R.id.iv_goods6;
      ImageView ivGoods6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods6 == null) {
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

      id = R.id.text_help1;
      TextView textHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp1 == null) {
        break missingId;
      }

      id = R.id.text_help2;
      TextView textHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (textHelp2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all 34 views were found. The cast then needs rootView itself to be a
      // LinearLayout, and any other root type ends in ClassCastException despite every child being
      // present.
      return new ActivityCardSetTagBinding((LinearLayout) rootView, btSettagClan1, btSettagClan2,
          cardDiy, cardPreserve, cardReturn, editIndex1, editIndex2, editIndex3, editTag1, editTag2,
          editTag3, etClanTag, etIndex4, etIndex5, etIndex6, etTag4, etTag5, etTag6, imageView6,
          imageView8, ivGoods1, ivGoods2, ivGoods3, ivGoods4, ivGoods5, ivGoods6,
          linearCardSetTagBtl, linearCardSetTagZtl, textHelp1, textHelp2, textView11, textView12,
          textView7, textView9);
    }
    // The reported name uses the layout id, not the field name, in full "package:type/entry" form.
    // For example, a missing etClanTag appears as "Missing required view with ID:
    // com.garraria.coc:id/et_clanTag".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception rather than a null return, which keeps the @NonNull results
    // of bind and both inflate overloads true. Callers must expect this exception when the layout
    // lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
