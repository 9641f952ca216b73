/*
 * Connects a BaseActivity's header, search bar and feature footer views to its fields and handler
 * methods by resource id. The constructor looks up each view and stores the typed view in the
 * activity's field. For buttons it installs a debounced click listener that calls the matching
 * method, and the search field gets a TextWatcher instead. It keeps its own reference to every
 * view it put a listener on, so unbind can null the activity's fields and then detach those
 * listeners. Each instance can be unbound once.
 */
package com.calbedor.zipapp.unrar.compressfile.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null here is what marks the binding
   * as already cleared.
   */
  private BaseActivity target;

  /**
   * This and the other private view fields hold the same views as the target's fields. They are
   * kept separately because unbind nulls the target's fields before it detaches the listeners
   * through these.
   */
  private View btnClearSearchView;

  private View btnSearchView;

  private View edSearchView;

  /**
   * The exact watcher instance added to edSearch; removeTextChangedListener needs this same object
   * to take it off.
   */
  private TextWatcher edSearchTextWatcher;

  private View btnCloseSearchView;

  private View btnSortView;

  private View btnViewFileSelectedView;

  private View btnDeselectAllView;

  private View btnFeatureDeleteView;

  private View btnFeatureMoveView;

  private View btnFeatureRenameView;

  private View btnFeatureCompressView;

  private View btnFeatureExtractView;

  private View btnFeatureShareView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: findRequiredView throws if the id is missing under source, and
   * castView throws if the view is not of the named type. So a layout that lacks any one of these
   * views fails here.
   */
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.headerNormalLayout = Utils.findRequiredViewAsType(source, R.id.headerNormalLayout, "field 'headerNormalLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    // edSearch is looked up once as a plain View for the listener, then cast for the typed field;
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.edSearch, "field 'edSearch' and method 'edSearchChanged'");
    target.edSearch = Utils.castView(view, R.id.edSearch, "field 'edSearch'", AppCompatEditText.class);
    edSearchView = view;
    edSearchTextWatcher = new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Only onTextChanged forwards, and it passes nothing: edSearchChanged gets no text or range,
      // and it runs on every change, including text set from code.
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.edSearchChanged();
      }

      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.btnCloseSearch, "field 'btnCloseSearch' and method 'btnCloseSearchClicked'");
    target.btnCloseSearch = Utils.castView(view, R.id.btnCloseSearch, "field 'btnCloseSearch'", RippleView.class);
    btnCloseSearchView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // re-enabled on the next main-thread pass, so a fast double tap calls btnCloseSearchClicked
    // once. Every button below is wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnCloseSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearSearch, "field 'btnClearSearch' and method 'btnClearSearchClicked'");
    target.btnClearSearch = Utils.castView(view, R.id.btnClearSearch, "field 'btnClearSearch'", RippleView.class);
    btnClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnClearSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'btnSearchClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", RippleView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSort, "field 'btnSort' and method 'btnSortClicked'");
    target.btnSort = Utils.castView(view, R.id.btnSort, "field 'btnSort'", RippleView.class);
    btnSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnSortClicked();
      }
    });
    // featureFooter is bound as a plain View with no cast, so a view of any type with this id is
    // accepted.
    target.featureFooter = Utils.findRequiredView(source, R.id.featureFooter, "field 'featureFooter'");
    view = Utils.findRequiredView(source, R.id.btnViewFileSelected, "field 'btnViewFileSelected' and method 'btnViewFileSelectedClicked'");
    target.btnViewFileSelected = Utils.castView(view, R.id.btnViewFileSelected, "field 'btnViewFileSelected'", RippleView.class);
    btnViewFileSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnViewFileSelectedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDeselectAll, "field 'btnDeselectAll' and method 'btnDeselectAllClicked'");
    target.btnDeselectAll = Utils.castView(view, R.id.btnDeselectAll, "field 'btnDeselectAll'", RippleView.class);
    btnDeselectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnDeselectAllClicked();
      }
    });
    // Views bound without a handler, such as this count label and the two feature layouts, get no
    // private field, because unbind has no listener to remove from them.
    target.tvCountFileSelected = Utils.findRequiredViewAsType(source, R.id.tvCountFileSelected, "field 'tvCountFileSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnFeatureDelete, "field 'btnFeatureDelete' and method 'btnFeatureDeleteClicked'");
    target.btnFeatureDelete = Utils.castView(view, R.id.btnFeatureDelete, "field 'btnFeatureDelete'", RippleView.class);
    btnFeatureDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnFeatureDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeatureMove, "field 'btnFeatureMove' and method 'btnFeatureMoveClicked'");
    target.btnFeatureMove = Utils.castView(view, R.id.btnFeatureMove, "field 'btnFeatureMove'", RippleView.class);
    btnFeatureMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnFeatureMoveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeatureRename, "field 'btnFeatureRename' and method 'btnFeatureRenameClicked'");
    target.btnFeatureRename = Utils.castView(view, R.id.btnFeatureRename, "field 'btnFeatureRename'", RippleView.class);
    btnFeatureRenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnFeatureRenameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeatureCompress, "field 'btnFeatureCompress' and method 'btnFeatureCompressClicked'");
    target.btnFeatureCompress = Utils.castView(view, R.id.btnFeatureCompress, "field 'btnFeatureCompress'", RippleView.class);
    btnFeatureCompressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnFeatureCompressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeatureExtract, "field 'btnFeatureExtract' and method 'btnFeatureExtractClicked'");
    target.btnFeatureExtract = Utils.castView(view, R.id.btnFeatureExtract, "field 'btnFeatureExtract'", RippleView.class);
    btnFeatureExtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnFeatureExtractClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeatureShare, "field 'btnFeatureShare' and method 'btnFeatureShareClicked'");
    target.btnFeatureShare = Utils.castView(view, R.id.btnFeatureShare, "field 'btnFeatureShare'", RippleView.class);
    btnFeatureShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.btnFeatureShareClicked();
      }
    });
    target.featureTopLayout = Utils.findRequiredViewAsType(source, R.id.featureTopLayout, "field 'featureTopLayout'", RelativeLayout.class);
    target.featureBottomLayout = Utils.findRequiredViewAsType(source, R.id.featureBottomLayout, "field 'featureBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is nulled before anything else, so a repeated
    // unbind throws the IllegalStateException instead of clearing twice.
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its view references, so any later read of these fields
    // gets null.
    target.headerTitle = null;
    target.headerNormalLayout = null;
    target.searchLayout = null;
    target.edSearch = null;
    target.btnCloseSearch = null;
    target.btnClearSearch = null;
    target.btnSearch = null;
    target.btnSort = null;
    target.featureFooter = null;
    target.btnViewFileSelected = null;
    target.btnDeselectAll = null;
    target.tvCountFileSelected = null;
    target.btnFeatureDelete = null;
    target.btnFeatureMove = null;
    target.btnFeatureRename = null;
    target.btnFeatureCompress = null;
    target.btnFeatureExtract = null;
    target.btnFeatureShare = null;
    target.featureTopLayout = null;
    target.featureBottomLayout = null;

    ((TextView) edSearchView).removeTextChangedListener(edSearchTextWatcher);
    edSearchTextWatcher = null;
    edSearchView = null;
    // Each button's click listener is cleared before its reference is dropped. This detaches the
    // debounced listener that holds target, while the views themselves stay in the layout.
    btnCloseSearchView.setOnClickListener(null);
    btnCloseSearchView = null;
    btnClearSearchView.setOnClickListener(null);
    btnClearSearchView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnSortView.setOnClickListener(null);
    btnSortView = null;
    btnViewFileSelectedView.setOnClickListener(null);
    btnViewFileSelectedView = null;
    btnDeselectAllView.setOnClickListener(null);
    btnDeselectAllView = null;
    btnFeatureDeleteView.setOnClickListener(null);
    btnFeatureDeleteView = null;
    btnFeatureMoveView.setOnClickListener(null);
    btnFeatureMoveView = null;
    btnFeatureRenameView.setOnClickListener(null);
    btnFeatureRenameView = null;
    btnFeatureCompressView.setOnClickListener(null);
    btnFeatureCompressView = null;
    btnFeatureExtractView.setOnClickListener(null);
    btnFeatureExtractView = null;
    btnFeatureShareView.setOnClickListener(null);
    btnFeatureShareView = null;
  }
}
