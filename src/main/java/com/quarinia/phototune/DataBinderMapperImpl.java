/*
 * Maps layout resource ids to generated binding classes for ten layouts, so a tagged root view can
 * be turned into its binding object. getDataBinder first converts the resource id to a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the expected tag
 * string before constructing the matching BindingImpl. getLayoutId goes the other way, from tag
 * string to resource id, and convertBrIdToString turns a BR variable id into its name. Two nested
 * holder classes keep those reverse tables, and collectDependencies hands back one more mapper
 * from the library's base adapters.
 */
package com.quarinia.phototune;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinia.phototune.databinding.ActivityAddImageBindingImpl;
import com.quarinia.phototune.databinding.ActivityCanvasBindingImpl;
import com.quarinia.phototune.databinding.ActivityPaymentBindingImpl;
import com.quarinia.phototune.databinding.ActivityPrivacyPolicyBindingImpl;
import com.quarinia.phototune.databinding.LayoutDiscardBottomSheetBindingImpl;
import com.quarinia.phototune.databinding.LayoutImageControlBindingImpl;
import com.quarinia.phototune.databinding.LayoutSeekbarBindingImpl;
import com.quarinia.phototune.databinding.ListFilterItemBindingImpl;
import com.quarinia.phototune.databinding.ListNormalItemBindinfBindingImpl;
import com.quarinia.phototune.databinding.ListPaymentUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
     * for "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYADDIMAGE = 1;
    private static final int LAYOUT_ACTIVITYCANVAS = 2;
    private static final int LAYOUT_ACTIVITYPAYMENT = 3;
    private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 4;
    private static final int LAYOUT_LAYOUTDISCARDBOTTOMSHEET = 5;
    private static final int LAYOUT_LAYOUTIMAGECONTROL = 6;
    private static final int LAYOUT_LAYOUTSEEKBAR = 7;
    private static final int LAYOUT_LISTFILTERITEM = 8;
    private static final int LAYOUT_LISTNORMALITEMBINDINF = 9;
    private static final int LAYOUT_LISTPAYMENTUI = 10;
    /**
     * Sized for the ten layouts and filled once in the static block below, before any
     * getDataBinder call can read it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Keys are resource ids from R.layout, which can be any int, so they are remapped to the
        // dense 1 to 10 constants the switch below uses.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_image, LAYOUT_ACTIVITYADDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_canvas, LAYOUT_ACTIVITYCANVAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discard_bottom_sheet, LAYOUT_LAYOUTDISCARDBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_control, LAYOUT_LAYOUTIMAGECONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seekbar, LAYOUT_LAYOUTSEEKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_filter_item, LAYOUT_LISTFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_normal_item_bindinf, LAYOUT_LISTNORMALITEMBINDINF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_payment_ui, LAYOUT_LISTPAYMENTUI);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layoutId from another module is absent, get yields 0, and the method returns
        // null without touching the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A known layout needs its root view tagged; an untagged view reaches the RuntimeException
        // in the else branch.
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYADDIMAGE:
                    // The tag must be this exact string, so a root tagged
                    // "layout/activity_add_image_0" builds the binding while any other tag throws
                    // below; every case repeats this pattern.
                    if ("layout/activity_add_image_0".equals(tag)) {
                        return new ActivityAddImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_image is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYCANVAS:
                    if ("layout/activity_canvas_0".equals(tag)) {
                        return new ActivityCanvasBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_canvas is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPAYMENT:
                    if ("layout/activity_payment_0".equals(tag)) {
                        return new ActivityPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPRIVACYPOLICY:
                    if ("layout/activity_privacy_policy_0".equals(tag)) {
                        return new ActivityPrivacyPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
                case LAYOUT_LAYOUTDISCARDBOTTOMSHEET:
                    if ("layout/layout_discard_bottom_sheet_0".equals(tag)) {
                        return new LayoutDiscardBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_discard_bottom_sheet is invalid. Received: " + tag);
                case LAYOUT_LAYOUTIMAGECONTROL:
                    if ("layout/layout_image_control_0".equals(tag)) {
                        return new LayoutImageControlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_image_control is invalid. Received: " + tag);
                case LAYOUT_LAYOUTSEEKBAR:
                    if ("layout/layout_seekbar_0".equals(tag)) {
                        return new LayoutSeekbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_seekbar is invalid. Received: " + tag);
                case LAYOUT_LISTFILTERITEM:
                    if ("layout/list_filter_item_0".equals(tag)) {
                        return new ListFilterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_filter_item is invalid. Received: " + tag);
                case LAYOUT_LISTNORMALITEMBINDINF:
                    if ("layout/list_normal_item_bindinf_0".equals(tag)) {
                        return new ListNormalItemBindinfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_normal_item_bindinf is invalid. Received: " + tag);
                case LAYOUT_LISTPAYMENTUI:
                    if ("layout/list_payment_ui_0".equals(tag)) {
                        return new ListPaymentUiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_payment_ui is invalid. Received: " + tag);
                // Unreachable while the lookup only holds the LAYOUT_ values.
                default:
                    return null;
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload never builds a binding: it returns null for a null or empty array, an
        // unknown layout or a tagged first view, and otherwise throws.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked; the other views are not read.
        if (localizedLayoutId <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition does the lookup; a null tag or a tag not in
        // InnerLayoutIdLookup gives 0, meaning no known layout.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the name for ids 0 through 6, matching BR's constants; SparseArray.get gives
        // null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // A new mapper instance is created on each call, and the list always holds exactly this
        // one entry.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Kept in a nested class so that, by Java's class initialization rules, the table is built
         * only when convertBrIdToString first reads it.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "addImageActivity");
            sKeys.put(2, "canvasActivity");
            sKeys.put(3, "discardBottom");
            sKeys.put(4, "filterHolder");
            sKeys.put(5, "normalHolder");
            sKeys.put(6, "paymentActivity");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Reverse of the tag checks in getDataBinder: each tag string maps back to the layout
         * resource it is matched against there, built lazily like InnerBrLookup.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(10);

        static {
            sKeys.put("layout/activity_add_image_0", R.layout.activity_add_image);
            sKeys.put("layout/activity_canvas_0", R.layout.activity_canvas);
            sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
            sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
            sKeys.put("layout/layout_discard_bottom_sheet_0", R.layout.layout_discard_bottom_sheet);
            sKeys.put("layout/layout_image_control_0", R.layout.layout_image_control);
            sKeys.put("layout/layout_seekbar_0", R.layout.layout_seekbar);
            sKeys.put("layout/list_filter_item_0", R.layout.list_filter_item);
            sKeys.put("layout/list_normal_item_bindinf_0", R.layout.list_normal_item_bindinf);
            sKeys.put("layout/list_payment_ui_0", R.layout.list_payment_ui);
        }
    }
}
