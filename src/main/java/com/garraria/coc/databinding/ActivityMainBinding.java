/*
 * Gives typed access to the nine child views of the activity_main layout, among them four buttons
 * and four text inputs. inflate builds the tree and passes its root to bind; bind looks each view
 * up by ID and, only when all are found, hands them to the private constructor. getRoot returns
 * the same LinearLayout root that bind received. An absent view stops the binding with a
 * NullPointerException naming that view's ID.
 */
package com.garraria.coc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraria.coc.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStopService;

  @NonNull
  public final Button buttonGeRenTagPreserve;

  @NonNull
  public final Button buttonGeRenTagPreserve1;

  @NonNull
  public final Button buttonGeRenTagPreserve2;

  @NonNull
  public final EditText editLog;

  @NonNull
  public final EditText editTextGeRenTag;

  @NonNull
  public final EditText editTextGeRenTag1;

  @NonNull
  public final EditText editTextGeRenTag2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only bind calls this, with every argument already checked for null, so each public field holds
   * a real view for the life of the instance.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnStopService,
      @NonNull Button buttonGeRenTagPreserve, @NonNull Button buttonGeRenTagPreserve1,
      @NonNull Button buttonGeRenTagPreserve2, @NonNull EditText editLog,
      @NonNull EditText editTextGeRenTag, @NonNull EditText editTextGeRenTag1,
      @NonNull EditText editTextGeRenTag2, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnStopService = btnStopService;
    this.buttonGeRenTagPreserve = buttonGeRenTagPreserve;
    this.buttonGeRenTagPreserve1 = buttonGeRenTagPreserve1;
    this.buttonGeRenTagPreserve2 = buttonGeRenTagPreserve2;
    this.editLog = editLog;
    this.editTextGeRenTag = editTextGeRenTag;
    this.editTextGeRenTag1 = editTextGeRenTag1;
    this.editTextGeRenTag2 = editTextGeRenTag2;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the parent only shapes its
    // LayoutParams, and any attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true; since bind runs afterwards, a failed lookup still
    // leaves the view added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Because id is overwritten just before each lookup, a break leaves it on the failing view:
    // with the four buttons found but editLog absent, the exception names R.id.editLog.
    missingId: {
      id = R.id.btnStopService;
      Button btnStopService = ViewBindings.findChildViewById(rootView, id);
      if (btnStopService == null) {
        break missingId;
      }

      // Layout IDs like button_geRenTagPreserve keep the underscore that the field name drops, so
      // match them through the R.id name.
      id = R.id.button_geRenTagPreserve;
      Button buttonGeRenTagPreserve = ViewBindings.findChildViewById(rootView, id);
      if (buttonGeRenTagPreserve == null) {
        break missingId;
      }

      id = R.id.button_geRenTagPreserve1;
      Button buttonGeRenTagPreserve1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonGeRenTagPreserve1 == null) {
        break missingId;
      }

      id = R.id.button_geRenTagPreserve2;
      Button buttonGeRenTagPreserve2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonGeRenTagPreserve2 == null) {
        break missingId;
      }

      id = R.id.editLog;
      EditText editLog = ViewBindings.findChildViewById(rootView, id);
      if (editLog == null) {
        break missingId;
      }

      id = R.id.editText_geRenTag;
      EditText editTextGeRenTag = ViewBindings.findChildViewById(rootView, id);
      if (editTextGeRenTag == null) {
        break missingId;
      }

      id = R.id.editText_geRenTag1;
      EditText editTextGeRenTag1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextGeRenTag1 == null) {
        break missingId;
      }

      id = R.id.editText_geRenTag2;
      EditText editTextGeRenTag2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextGeRenTag2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new ActivityMainBinding((LinearLayout) rootView, btnStopService,
          buttonGeRenTagPreserve, buttonGeRenTagPreserve1, buttonGeRenTagPreserve2, editLog,
          editTextGeRenTag, editTextGeRenTag1, editTextGeRenTag2, linearLayout);
    }
    // getResourceName gives the full entry name for the failing ID, so the message is readable
    // without mapping the integer back by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
