/*
 * Looks up the case order details screen's views by resource id under one root view, checks each
 * one against its expected widget type, and stores it in a field of CaseOrderDetailsActivity. Some
 * of those views, plus two views that have no activity field, get debouncing click listeners that
 * pass the tapped view to the activity's single OnItemClick method. All of this happens in one
 * pass in the two-argument constructor, and a missing id or a wrong widget type stops it with an
 * IllegalStateException. unbind then nulls the activity's view fields and detaches the stored
 * listeners, once per binding.
 */
package com.dalberix.driver.ycyh.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.idlestar.ratingstar.RatingStarView;
import com.dalberix.driver.R;

/**
 * Implementing Unbinder gives whoever holds this object a single unbind method that releases what
 * the constructor set up. The object keeps only the state unbind needs: the activity reference and
 * each view that received its own listener block.
 */
public class CaseOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is non-null from construction until the first
     * unbind, which sets it to null before anything else. Null here therefore means the bindings
     * are already cleared, and it is the condition that makes a repeated unbind throw.
     */
    private CaseOrderDetailsActivity target;

    /**
     * Each ...ViewBound field holds the exact View a listener was installed on, copied from the
     * local view right after lookup. unbind detaches listeners through these references rather
     * than through the activity's fields, because it has already nulled those by then, and because
     * two of the stored views have no activity field at all. Adding a clickable view means adding
     * its field here, its assignment in the constructor and its two lines in unbind together.
     */
    private View copyViewBound;
    private View acceptViewBound;
    private View refuseViewBound;
    private View tirebeforeViewBound;
    private View tireworkingViewBound;
    private View tirecomplateViewBound;
    private View tireChangeRoadworkViewBound;
    private View tireChangeVinViewBound;
    private View tireChangePapersViewBound;
    private View tireChangeOther1ViewBound;
    private View tireChangeOther2ViewBound;
    private View tireChangeOther3ViewBound;
    private View rescuebeforeViewBound;
    private View rescueunderwayViewBound;
    private View rescuebeforeVinViewBound;
    private View rescuebeforePapersViewBound;
    private View agreementViewBound;
    private View rescuebeforeDamageViewBound;
    private View rescuebeforeOther1ViewBound;
    private View rescuebeforeOther2ViewBound;
    private View rescuebeforeOther3ViewBound;
    /**
     * Holds f_MancarPowerStartpoint, not a view named powerStartpoint; several names in this list
     * are shorter than the ids whose views they store.
     */
    private View powerStartpointViewBound;
    private View powerTakeelectViewBound;
    private View batteryViewBound;
    private View powerVinViewBound;
    private View powerPapersViewBound;
    private View powerRoadworkViewBound;
    private View powerOther1ViewBound;
    private View powerOther2ViewBound;
    private View powerOther3ViewBound;
    private View mancarViewBound;
    private View upperplateViewBound;
    private View trailcarViewBound;
    /**
     * vinViewBound and papersViewBound store the unprefixed f_Vin and f_Papers. They are separate
     * from the tireChange, rescuebefore and power variants declared above.
     */
    private View vinViewBound;
    private View papersViewBound;
    private View navigationViewBound;
    private View trailerOther1ViewBound;
    private View trailerOther2ViewBound;
    private View trailerOther3ViewBound;
    private View openViewBound;
    private View caseTakeBackViewBound;
    private View caseReassignmentViewBound;
    private View caseCancelViewBound;
    /**
     * These two store tv_SupplementPic and get_back, which the activity has no field for, so these
     * are the only references this binding keeps to them.
     */
    private View supplementPicViewBound;
    private View getBackViewBound;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window content. The activity's content view must already be set when this runs. Otherwise
     * the first lookup, tv_Title, finds nothing and the two-argument constructor throws before any
     * listener is attached.
     */
    public CaseOrderDetailsActivity_ViewBinding(CaseOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures this parameter, not the
     * field, and keeps the activity reachable until unbind clears the listener from its view.
     * Lookups run in source order and stop at the first failure. For example, if the layout had no
     * tv_Remarks, the fields up to tv_GoDistance would already be set and iv_Copy would already
     * have its listener. The exception naming field 'tv_Remarks' still means the constructor never
     * returns, so no binding object exists to unbind.
     */
    public CaseOrderDetailsActivity_ViewBinding(final CaseOrderDetailsActivity target, View source) {
        this.target = target;
        // Holds the untyped View between findRequiredView and castView. That lets the same
        // reference be cast into the activity field, stored in a ...ViewBound field and given a
        // listener. It is reassigned for each clickable view.
        View view;

        // findRequiredViewAsType does the lookup and the type check in one call. The quoted string
        // is used only to build the exception message. It names the activity field, so a failure
        // points back to the field declaration rather than only to the id.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
        target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
        target.ll_Details = Utils.findRequiredViewAsType(source, R.id.ll_Details, "field 'll_Details'", LinearLayout.class);
        target.iv_HelpType = Utils.findRequiredViewAsType(source, R.id.iv_HelpType, "field 'iv_HelpType'", ImageView.class);
        target.tv_HelpType = Utils.findRequiredViewAsType(source, R.id.tv_HelpType, "field 'tv_HelpType'", TextView.class);
        target.tv_StartAddr = Utils.findRequiredViewAsType(source, R.id.tv_StartAddr, "field 'tv_StartAddr'", TextView.class);
        target.tv_EndAddr = Utils.findRequiredViewAsType(source, R.id.tv_EndAddr, "field 'tv_EndAddr'", TextView.class);
        target.tv_CarNum = Utils.findRequiredViewAsType(source, R.id.tv_CarNum, "field 'tv_CarNum'", TextView.class);
        target.tv_HelpUsrName = Utils.findRequiredViewAsType(source, R.id.tv_HelpUsrName, "field 'tv_HelpUsrName'", TextView.class);
        target.tv_HelpUsrMobile = Utils.findRequiredViewAsType(source, R.id.tv_HelpUsrMobile, "field 'tv_HelpUsrMobile'", TextView.class);
        target.tv_TimeToast = Utils.findRequiredViewAsType(source, R.id.tv_TimeToast, "field 'tv_TimeToast'", TextView.class);
        target.tv_Time = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tv_Time'", TextView.class);
        // These four section containers, like the other plain fields in this constructor, receive
        // no listener here. The binding only makes them reachable from the activity and changes
        // nothing about their state.
        target.ll_Trailer = Utils.findRequiredViewAsType(source, R.id.ll_Trailer, "field 'll_Trailer'", LinearLayout.class);
        target.ll_Power = Utils.findRequiredViewAsType(source, R.id.ll_Power, "field 'll_Power'", LinearLayout.class);
        target.ll_Dilemma = Utils.findRequiredViewAsType(source, R.id.ll_Dilemma, "field 'll_Dilemma'", LinearLayout.class);
        target.ll_TireChange = Utils.findRequiredViewAsType(source, R.id.ll_TireChange, "field 'll_TireChange'", LinearLayout.class);
        target.tv_CaseNum = Utils.findRequiredViewAsType(source, R.id.tv_CaseNum, "field 'tv_CaseNum'", TextView.class);
        // Clickable views follow a four-step pattern. findRequiredView returns an untyped View,
        // castView checks it against the field's type, the raw reference goes into copyViewBound
        // for unbind, and a listener is attached. The description mentions both the field and the
        // method, so the exception text covers either use of the id. The listener must be set on
        // the same object that is stored, or unbind would clear a different view.
        view = Utils.findRequiredView(source, R.id.iv_Copy, "field 'iv_Copy' and method 'OnItemClick'");
        target.iv_Copy = Utils.castView(view, R.id.iv_Copy, "field 'iv_Copy'", ImageView.class);
        copyViewBound = view;
        // DebouncingOnClickListener keeps one enabled flag shared by all its instances. A click
        // clears the flag, posts a runnable to the main thread that sets it again, and only then
        // calls doClick. Any click on any debounced view before that runnable runs is dropped. For
        // example, if tv_OrderAccept and tv_RefuseAccept are both tapped within the same
        // main-thread pass, OnItemClick runs once, for the first tap only.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the clicked view itself, here the same object as copyViewBound. It is the
                // only argument OnItemClick gets, so the handler must tell the many sources apart
                // by that view, for instance by its id.
                target.OnItemClick(v);
            }
        });
        // The field tv_OrderNum is filled from the id tv_OrderNo. Because the names differ,
        // searching for one will not find the other, and an error message names the field, not the
        // id.
        target.tv_OrderNum = Utils.findRequiredViewAsType(source, R.id.tv_OrderNo, "field 'tv_OrderNum'", TextView.class);
        target.tv_OrderSource = Utils.findRequiredViewAsType(source, R.id.tv_OrderSource, "field 'tv_OrderSource'", TextView.class);
        target.tv_Describe = Utils.findRequiredViewAsType(source, R.id.tv_Describe, "field 'tv_Describe'", TextView.class);
        target.tv_CarModel = Utils.findRequiredViewAsType(source, R.id.tv_CarModel, "field 'tv_CarModel'", TextView.class);
        target.tv_GoDistance = Utils.findRequiredViewAsType(source, R.id.tv_GoDistance, "field 'tv_GoDistance'", TextView.class);
        target.tv_Remarks = Utils.findRequiredViewAsType(source, R.id.tv_Remarks, "field 'tv_Remarks'", TextView.class);
        target.ll_BottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_BottomBtn, "field 'll_BottomBtn'", LinearLayout.class);
        // The accept and refuse views forward to the same OnItemClick as every other clickable
        // view here. Because of the shared debounce flag, tapping both in quick succession cannot
        // trigger both calls within one main-thread pass.
        view = Utils.findRequiredView(source, R.id.tv_OrderAccept, "field 'tv_OrderAccept' and method 'OnItemClick'");
        target.tv_OrderAccept = Utils.castView(view, R.id.tv_OrderAccept, "field 'tv_OrderAccept'", TextView.class);
        acceptViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        // tv_RefuseAccept is required just as tv_OrderAccept is. A layout lacking either id stops
        // the constructor, whether or not the screen ever shows that view.
        view = Utils.findRequiredView(source, R.id.tv_RefuseAccept, "field 'tv_RefuseAccept' and method 'OnItemClick'");
        target.tv_RefuseAccept = Utils.castView(view, R.id.tv_RefuseAccept, "field 'tv_RefuseAccept'", TextView.class);
        refuseViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_HelpData = Utils.findRequiredViewAsType(source, R.id.ll_HelpData, "field 'll_HelpData'", LinearLayout.class);
        target.tv_OrderToast = Utils.findRequiredViewAsType(source, R.id.tv_OrderToast, "field 'tv_OrderToast'", TextView.class);
        target.tv_Mileage = Utils.findRequiredViewAsType(source, R.id.tv_Mileage, "field 'tv_Mileage'", TextView.class);
        target.ll_BottomWorking = Utils.findRequiredViewAsType(source, R.id.ll_BottomWorking, "field 'll_BottomWorking'", LinearLayout.class);
        // v_Line uses findRequiredView without a type argument, so any View subclass at this id
        // passes; only its presence is checked.
        target.v_Line = Utils.findRequiredView(source, R.id.v_Line, "field 'v_Line'");
        target.iv_StartAddr = Utils.findRequiredViewAsType(source, R.id.iv_StartAddr, "field 'iv_StartAddr'", ImageView.class);
        target.iv_EndAddr = Utils.findRequiredViewAsType(source, R.id.iv_EndAddr, "field 'iv_EndAddr'", ImageView.class);
        // iv_StartLine is checked as a TextView. The layout's view at this id must be a TextView
        // or a subclass, or castView throws naming field 'iv_StartLine'.
        target.iv_StartLine = Utils.findRequiredViewAsType(source, R.id.iv_StartLine, "field 'iv_StartLine'", TextView.class);
        target.iv_EndDot = Utils.findRequiredViewAsType(source, R.id.iv_EndDot, "field 'iv_EndDot'", ImageView.class);
        target.tv_HelpTypeToast = Utils.findRequiredViewAsType(source, R.id.tv_HelpTypeToast, "field 'tv_HelpTypeToast'", TextView.class);
        // The type check uses RatingStarView from the com.idlestar.ratingstar package imported
        // above. The layout must declare that same class, because a view of another class with the
        // same simple name fails the cast.
        target.rsv = Utils.findRequiredViewAsType(source, R.id.rsv, "field 'rsv'", RatingStarView.class);
        // Each numbered slot of this group binds five views in a fixed shape: an f_ FrameLayout,
        // an ll_ LinearLayout, an iv_ ImageView, an rl_ RelativeLayout and an iv_...Del ImageView.
        // Only the f_ container gets a click listener, and for these nine it is attached by the
        // loop below. The inner views, including every ...Del image, get no listener from this
        // binding.
        target.ll_OrtherHelpType = Utils.findRequiredViewAsType(source, R.id.ll_OrtherHelpType, "field 'll_OrtherHelpType'", LinearLayout.class);
        // Unlike the later f_ views, this slot container is bound with findRequiredViewAsType and
        // no listener, because its listener is attached only after all nine containers are in the
        // activity's fields.
        target.f_OrtherHelpType1 = Utils.findRequiredViewAsType(source, R.id.f_OrtherHelpType1, "field 'f_OrtherHelpType1'", FrameLayout.class);
        target.ll_OrtherHelpType1 = Utils.findRequiredViewAsType(source, R.id.ll_OrtherHelpType1, "field 'll_OrtherHelpType1'", LinearLayout.class);
        target.iv_OrtherHelpType1 = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType1, "field 'iv_OrtherHelpType1'", ImageView.class);
        target.rl_OrtherHelpType1 = Utils.findRequiredViewAsType(source, R.id.rl_OrtherHelpType1, "field 'rl_OrtherHelpType1'", RelativeLayout.class);
        target.iv_OrtherHelpType1Del = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType1Del, "field 'iv_OrtherHelpType1Del'", ImageView.class);
        target.f_OrtherHelpType2 = Utils.findRequiredViewAsType(source, R.id.f_OrtherHelpType2, "field 'f_OrtherHelpType2'", FrameLayout.class);
        target.ll_OrtherHelpType2 = Utils.findRequiredViewAsType(source, R.id.ll_OrtherHelpType2, "field 'll_OrtherHelpType2'", LinearLayout.class);
        target.iv_OrtherHelpType2 = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType2, "field 'iv_OrtherHelpType2'", ImageView.class);
        target.rl_OrtherHelpType2 = Utils.findRequiredViewAsType(source, R.id.rl_OrtherHelpType2, "field 'rl_OrtherHelpType2'", RelativeLayout.class);
        target.iv_OrtherHelpType2Del = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType2Del, "field 'iv_OrtherHelpType2Del'", ImageView.class);
        target.f_OrtherHelpType3 = Utils.findRequiredViewAsType(source, R.id.f_OrtherHelpType3, "field 'f_OrtherHelpType3'", FrameLayout.class);
        target.ll_OrtherHelpType3 = Utils.findRequiredViewAsType(source, R.id.ll_OrtherHelpType3, "field 'll_OrtherHelpType3'", LinearLayout.class);
        target.iv_OrtherHelpType3 = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType3, "field 'iv_OrtherHelpType3'", ImageView.class);
        target.rl_OrtherHelpType3 = Utils.findRequiredViewAsType(source, R.id.rl_OrtherHelpType3, "field 'rl_OrtherHelpType3'", RelativeLayout.class);
        target.iv_OrtherHelpType3Del = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType3Del, "field 'iv_OrtherHelpType3Del'", ImageView.class);
        target.f_OrtherHelpType4 = Utils.findRequiredViewAsType(source, R.id.f_OrtherHelpType4, "field 'f_OrtherHelpType4'", FrameLayout.class);
        target.ll_OrtherHelpType4 = Utils.findRequiredViewAsType(source, R.id.ll_OrtherHelpType4, "field 'll_OrtherHelpType4'", LinearLayout.class);
        target.iv_OrtherHelpType4 = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType4, "field 'iv_OrtherHelpType4'", ImageView.class);
        target.rl_OrtherHelpType4 = Utils.findRequiredViewAsType(source, R.id.rl_OrtherHelpType4, "field 'rl_OrtherHelpType4'", RelativeLayout.class);
        target.iv_OrtherHelpType4Del = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType4Del, "field 'iv_OrtherHelpType4Del'", ImageView.class);
        target.f_OrtherHelpType5 = Utils.findRequiredViewAsType(source, R.id.f_OrtherHelpType5, "field 'f_OrtherHelpType5'", FrameLayout.class);
        target.ll_OrtherHelpType5 = Utils.findRequiredViewAsType(source, R.id.ll_OrtherHelpType5, "field 'll_OrtherHelpType5'", LinearLayout.class);
        target.iv_OrtherHelpType5 = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType5, "field 'iv_OrtherHelpType5'", ImageView.class);
        target.rl_OrtherHelpType5 = Utils.findRequiredViewAsType(source, R.id.rl_OrtherHelpType5, "field 'rl_OrtherHelpType5'", RelativeLayout.class);
        target.iv_OrtherHelpType5Del = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType5Del, "field 'iv_OrtherHelpType5Del'", ImageView.class);
        target.f_OrtherHelpType6 = Utils.findRequiredViewAsType(source, R.id.f_OrtherHelpType6, "field 'f_OrtherHelpType6'", FrameLayout.class);
        target.ll_OrtherHelpType6 = Utils.findRequiredViewAsType(source, R.id.ll_OrtherHelpType6, "field 'll_OrtherHelpType6'", LinearLayout.class);
        target.iv_OrtherHelpType6 = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType6, "field 'iv_OrtherHelpType6'", ImageView.class);
        target.rl_OrtherHelpType6 = Utils.findRequiredViewAsType(source, R.id.rl_OrtherHelpType6, "field 'rl_OrtherHelpType6'", RelativeLayout.class);
        target.iv_OrtherHelpType6Del = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType6Del, "field 'iv_OrtherHelpType6Del'", ImageView.class);
        target.f_OrtherHelpType7 = Utils.findRequiredViewAsType(source, R.id.f_OrtherHelpType7, "field 'f_OrtherHelpType7'", FrameLayout.class);
        target.ll_OrtherHelpType7 = Utils.findRequiredViewAsType(source, R.id.ll_OrtherHelpType7, "field 'll_OrtherHelpType7'", LinearLayout.class);
        target.iv_OrtherHelpType7 = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType7, "field 'iv_OrtherHelpType7'", ImageView.class);
        target.rl_OrtherHelpType7 = Utils.findRequiredViewAsType(source, R.id.rl_OrtherHelpType7, "field 'rl_OrtherHelpType7'", RelativeLayout.class);
        target.iv_OrtherHelpType7Del = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType7Del, "field 'iv_OrtherHelpType7Del'", ImageView.class);
        target.f_OrtherHelpType8 = Utils.findRequiredViewAsType(source, R.id.f_OrtherHelpType8, "field 'f_OrtherHelpType8'", FrameLayout.class);
        target.ll_OrtherHelpType8 = Utils.findRequiredViewAsType(source, R.id.ll_OrtherHelpType8, "field 'll_OrtherHelpType8'", LinearLayout.class);
        target.iv_OrtherHelpType8 = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType8, "field 'iv_OrtherHelpType8'", ImageView.class);
        target.rl_OrtherHelpType8 = Utils.findRequiredViewAsType(source, R.id.rl_OrtherHelpType8, "field 'rl_OrtherHelpType8'", RelativeLayout.class);
        target.iv_OrtherHelpType8Del = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType8Del, "field 'iv_OrtherHelpType8Del'", ImageView.class);
        target.f_OrtherHelpType9 = Utils.findRequiredViewAsType(source, R.id.f_OrtherHelpType9, "field 'f_OrtherHelpType9'", FrameLayout.class);
        target.ll_OrtherHelpType9 = Utils.findRequiredViewAsType(source, R.id.ll_OrtherHelpType9, "field 'll_OrtherHelpType9'", LinearLayout.class);
        target.iv_OrtherHelpType9 = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType9, "field 'iv_OrtherHelpType9'", ImageView.class);
        target.rl_OrtherHelpType9 = Utils.findRequiredViewAsType(source, R.id.rl_OrtherHelpType9, "field 'rl_OrtherHelpType9'", RelativeLayout.class);
        target.iv_OrtherHelpType9Del = Utils.findRequiredViewAsType(source, R.id.iv_OrtherHelpType9Del, "field 'iv_OrtherHelpType9Del'", ImageView.class);
        // The nine slots of the generic group go to OnItemClick too.
        View.OnClickListener ortherHelpTypeClick = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        };
        // The loop reads the nine containers from the activity's fields, so it has to stay after
        // their lookups; placed above them, it would call setOnClickListener on null. A single
        // listener instance serves all nine, and this behaves like nine separate instances because
        // the debounce flag is static anyway. The containers are reached only through the
        // activity's fields and are not copied into ...ViewBound fields.
        for (View slot : new View[]{target.f_OrtherHelpType1, target.f_OrtherHelpType2, target.f_OrtherHelpType3,
                target.f_OrtherHelpType4, target.f_OrtherHelpType5, target.f_OrtherHelpType6,
                target.f_OrtherHelpType7, target.f_OrtherHelpType8, target.f_OrtherHelpType9}) {
            slot.setOnClickListener(ortherHelpTypeClick);
        }
        // The tire group binds nine slots in the same five-view shape: Tirebefore, Tireworking,
        // Tirecomplate, TireChangeRoadwork, TireChangeVin, TireChangePapers and TireChangeOther1
        // to 3. Each f_ container takes the four-step pattern used for iv_Copy and has its own
        // ...ViewBound field, which unbind uses to remove its listener.
        view = Utils.findRequiredView(source, R.id.f_Tirebefore, "field 'f_Tirebefore' and method 'OnItemClick'");
        target.f_Tirebefore = Utils.castView(view, R.id.f_Tirebefore, "field 'f_Tirebefore'", FrameLayout.class);
        tirebeforeViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Tirebefore = Utils.findRequiredViewAsType(source, R.id.ll_Tirebefore, "field 'll_Tirebefore'", LinearLayout.class);
        target.iv_Tirebefore = Utils.findRequiredViewAsType(source, R.id.iv_Tirebefore, "field 'iv_Tirebefore'", ImageView.class);
        // rl_Tirebefore is checked as a FrameLayout, while the rl_ view of every other slot in
        // this constructor is checked as a RelativeLayout. The layout's view at this id must
        // therefore be a FrameLayout or a subclass.
        target.rl_Tirebefore = Utils.findRequiredViewAsType(source, R.id.rl_Tirebefore, "field 'rl_Tirebefore'", FrameLayout.class);
        target.iv_TirebeforeDel = Utils.findRequiredViewAsType(source, R.id.iv_TirebeforeDel, "field 'iv_TirebeforeDel'", ImageView.class);
        // From here on, each f_ slot block differs only in its names and the tap behavior is
        // identical. A slot's identity therefore reaches OnItemClick solely as the v argument,
        // which is the same object as that block's ...ViewBound field.
        view = Utils.findRequiredView(source, R.id.f_Tireworking, "field 'f_Tireworking' and method 'OnItemClick'");
        target.f_Tireworking = Utils.castView(view, R.id.f_Tireworking, "field 'f_Tireworking'", FrameLayout.class);
        tireworkingViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Tireworking = Utils.findRequiredViewAsType(source, R.id.ll_Tireworking, "field 'll_Tireworking'", LinearLayout.class);
        target.iv_Tireworking = Utils.findRequiredViewAsType(source, R.id.iv_Tireworking, "field 'iv_Tireworking'", ImageView.class);
        target.rl_Tireworking = Utils.findRequiredViewAsType(source, R.id.rl_Tireworking, "field 'rl_Tireworking'", RelativeLayout.class);
        target.iv_TireworkingDel = Utils.findRequiredViewAsType(source, R.id.iv_TireworkingDel, "field 'iv_TireworkingDel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_Tirecomplate, "field 'f_Tirecomplate' and method 'OnItemClick'");
        target.f_Tirecomplate = Utils.castView(view, R.id.f_Tirecomplate, "field 'f_Tirecomplate'", FrameLayout.class);
        tirecomplateViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Tirecomplate = Utils.findRequiredViewAsType(source, R.id.ll_Tirecomplate, "field 'll_Tirecomplate'", LinearLayout.class);
        target.iv_Tirecomplate = Utils.findRequiredViewAsType(source, R.id.iv_Tirecomplate, "field 'iv_Tirecomplate'", ImageView.class);
        target.rl_Tirecomplate = Utils.findRequiredViewAsType(source, R.id.rl_Tirecomplate, "field 'rl_Tirecomplate'", RelativeLayout.class);
        target.iv_TirecomplateDel = Utils.findRequiredViewAsType(source, R.id.iv_TirecomplateDel, "field 'iv_TirecomplateDel'", ImageView.class);
        // Roadwork appears twice, as TireChangeRoadwork here and as PowerRoadwork in the power
        // group. Each has its own id, its own activity fields and its own binding field.
        view = Utils.findRequiredView(source, R.id.f_TireChangeRoadwork, "field 'f_TireChangeRoadwork' and method 'OnItemClick'");
        target.f_TireChangeRoadwork = Utils.castView(view, R.id.f_TireChangeRoadwork, "field 'f_TireChangeRoadwork'", FrameLayout.class);
        tireChangeRoadworkViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_TireChangeRoadwork = Utils.findRequiredViewAsType(source, R.id.ll_TireChangeRoadwork, "field 'll_TireChangeRoadwork'", LinearLayout.class);
        target.iv_TireChangeRoadwork = Utils.findRequiredViewAsType(source, R.id.iv_TireChangeRoadwork, "field 'iv_TireChangeRoadwork'", ImageView.class);
        target.rl_TireChangeRoadwork = Utils.findRequiredViewAsType(source, R.id.rl_TireChangeRoadwork, "field 'rl_TireChangeRoadwork'", RelativeLayout.class);
        target.iv_TireChangeRoadworkDel = Utils.findRequiredViewAsType(source, R.id.iv_TireChangeRoadworkDel, "field 'iv_TireChangeRoadworkDel'", ImageView.class);
        // Four slots carry a Vin suffix: TireChangeVin, RescuebeforeVin, PowerVin and plain Vin.
        // Each has its own id, activity fields and ...ViewBound field. When copying a block, all
        // three names must change together. If two blocks wrote the same ViewBound field, the
        // first view's listener could no longer be detached through it.
        view = Utils.findRequiredView(source, R.id.f_TireChangeVin, "field 'f_TireChangeVin' and method 'OnItemClick'");
        target.f_TireChangeVin = Utils.castView(view, R.id.f_TireChangeVin, "field 'f_TireChangeVin'", FrameLayout.class);
        tireChangeVinViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_TireChangeVin = Utils.findRequiredViewAsType(source, R.id.ll_TireChangeVin, "field 'll_TireChangeVin'", LinearLayout.class);
        target.iv_TireChangeVin = Utils.findRequiredViewAsType(source, R.id.iv_TireChangeVin, "field 'iv_TireChangeVin'", ImageView.class);
        target.rl_TireChangeVin = Utils.findRequiredViewAsType(source, R.id.rl_TireChangeVin, "field 'rl_TireChangeVin'", RelativeLayout.class);
        target.iv_TireChangeVinDel = Utils.findRequiredViewAsType(source, R.id.iv_TireChangeVinDel, "field 'iv_TireChangeVinDel'", ImageView.class);
        // Papers likewise come in four: TireChangePapers, RescuebeforePapers, PowerPapers and
        // Papers. Their binding fields are tireChangePapersViewBound, rescuebeforePapersViewBound,
        // powerPapersViewBound and papersViewBound.
        view = Utils.findRequiredView(source, R.id.f_TireChangePapers, "field 'f_TireChangePapers' and method 'OnItemClick'");
        target.f_TireChangePapers = Utils.castView(view, R.id.f_TireChangePapers, "field 'f_TireChangePapers'", FrameLayout.class);
        tireChangePapersViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_TireChangePapers = Utils.findRequiredViewAsType(source, R.id.ll_TireChangePapers, "field 'll_TireChangePapers'", LinearLayout.class);
        target.iv_TireChangePapers = Utils.findRequiredViewAsType(source, R.id.iv_TireChangePapers, "field 'iv_TireChangePapers'", ImageView.class);
        target.rl_TireChangePapers = Utils.findRequiredViewAsType(source, R.id.rl_TireChangePapers, "field 'rl_TireChangePapers'", RelativeLayout.class);
        target.iv_TireChangePapersDel = Utils.findRequiredViewAsType(source, R.id.iv_TireChangePapersDel, "field 'iv_TireChangePapersDel'", ImageView.class);
        // The tire group's three Other slots are TireChangeOther1 to 3. The rescue, power and last
        // groups repeat the same trio under their own prefixes, making twelve Other slots in all,
        // each wired separately.
        view = Utils.findRequiredView(source, R.id.f_TireChangeOther1, "field 'f_TireChangeOther1' and method 'OnItemClick'");
        target.f_TireChangeOther1 = Utils.castView(view, R.id.f_TireChangeOther1, "field 'f_TireChangeOther1'", FrameLayout.class);
        tireChangeOther1ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_TireChangeOther1 = Utils.findRequiredViewAsType(source, R.id.ll_TireChangeOther1, "field 'll_TireChangeOther1'", LinearLayout.class);
        target.iv_TireChangeOther1 = Utils.findRequiredViewAsType(source, R.id.iv_TireChangeOther1, "field 'iv_TireChangeOther1'", ImageView.class);
        target.rl_TireChangeOther1 = Utils.findRequiredViewAsType(source, R.id.rl_TireChangeOther1, "field 'rl_TireChangeOther1'", RelativeLayout.class);
        target.iv_TireChangeOther1Del = Utils.findRequiredViewAsType(source, R.id.iv_TireChangeOther1Del, "field 'iv_TireChangeOther1Del'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_TireChangeOther2, "field 'f_TireChangeOther2' and method 'OnItemClick'");
        target.f_TireChangeOther2 = Utils.castView(view, R.id.f_TireChangeOther2, "field 'f_TireChangeOther2'", FrameLayout.class);
        tireChangeOther2ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_TireChangeOther2 = Utils.findRequiredViewAsType(source, R.id.ll_TireChangeOther2, "field 'll_TireChangeOther2'", LinearLayout.class);
        target.iv_TireChangeOther2 = Utils.findRequiredViewAsType(source, R.id.iv_TireChangeOther2, "field 'iv_TireChangeOther2'", ImageView.class);
        target.rl_TireChangeOther2 = Utils.findRequiredViewAsType(source, R.id.rl_TireChangeOther2, "field 'rl_TireChangeOther2'", RelativeLayout.class);
        // The activity field iv_TireChangeOther1De2 takes the view with id iv_TireChangeOther2Del.
        // unbind nulls the same field name, so a rename must change the field declaration, this
        // line and its unbind line together.
        target.iv_TireChangeOther1De2 = Utils.findRequiredViewAsType(source, R.id.iv_TireChangeOther2Del, "field 'iv_TireChangeOther1De2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_TireChangeOther3, "field 'f_TireChangeOther3' and method 'OnItemClick'");
        target.f_TireChangeOther3 = Utils.castView(view, R.id.f_TireChangeOther3, "field 'f_TireChangeOther3'", FrameLayout.class);
        tireChangeOther3ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_TireChangeOther3 = Utils.findRequiredViewAsType(source, R.id.ll_TireChangeOther3, "field 'll_TireChangeOther3'", LinearLayout.class);
        target.iv_TireChangeOther3 = Utils.findRequiredViewAsType(source, R.id.iv_TireChangeOther3, "field 'iv_TireChangeOther3'", ImageView.class);
        target.rl_TireChangeOther3 = Utils.findRequiredViewAsType(source, R.id.rl_TireChangeOther3, "field 'rl_TireChangeOther3'", RelativeLayout.class);
        target.iv_TireChangeOther3Del = Utils.findRequiredViewAsType(source, R.id.iv_TireChangeOther3Del, "field 'iv_TireChangeOther3Del'", ImageView.class);
        // The rescue group binds Rescuebefore, Rescueunderway, RescuebeforeVin,
        // RescuebeforePapers, Agreement, RescuebeforeDamage and RescuebeforeOther1 to 3 in the
        // same five-view shape, and each f_ container is wired individually.
        view = Utils.findRequiredView(source, R.id.f_Rescuebefore, "field 'f_Rescuebefore' and method 'OnItemClick'");
        target.f_Rescuebefore = Utils.castView(view, R.id.f_Rescuebefore, "field 'f_Rescuebefore'", FrameLayout.class);
        rescuebeforeViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Rescuebefore = Utils.findRequiredViewAsType(source, R.id.ll_Rescuebefore, "field 'll_Rescuebefore'", LinearLayout.class);
        target.iv_Rescuebefore = Utils.findRequiredViewAsType(source, R.id.iv_Rescuebefore, "field 'iv_Rescuebefore'", ImageView.class);
        target.rl_Rescuebefore = Utils.findRequiredViewAsType(source, R.id.rl_Rescuebefore, "field 'rl_Rescuebefore'", RelativeLayout.class);
        target.iv_RescuebeforeDel = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforeDel, "field 'iv_RescuebeforeDel'", ImageView.class);
        // A tap on f_Rescueunderway runs as follows. DebouncingOnClickListener checks the shared
        // flag, clears it and posts the re-enable. doClick then passes f_Rescueunderway, the same
        // object stored in rescueunderwayViewBound, to OnItemClick.
        view = Utils.findRequiredView(source, R.id.f_Rescueunderway, "field 'f_Rescueunderway' and method 'OnItemClick'");
        target.f_Rescueunderway = Utils.castView(view, R.id.f_Rescueunderway, "field 'f_Rescueunderway'", FrameLayout.class);
        rescueunderwayViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Rescueunderway = Utils.findRequiredViewAsType(source, R.id.ll_Rescueunderway, "field 'll_Rescueunderway'", LinearLayout.class);
        target.iv_Rescueunderway = Utils.findRequiredViewAsType(source, R.id.iv_Rescueunderway, "field 'iv_Rescueunderway'", ImageView.class);
        target.rl_Rescueunderway = Utils.findRequiredViewAsType(source, R.id.rl_Rescueunderway, "field 'rl_Rescueunderway'", RelativeLayout.class);
        target.iv_RescueunderwayDel = Utils.findRequiredViewAsType(source, R.id.iv_RescueunderwayDel, "field 'iv_RescueunderwayDel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_RescuebeforeVin, "field 'f_RescuebeforeVin' and method 'OnItemClick'");
        target.f_RescuebeforeVin = Utils.castView(view, R.id.f_RescuebeforeVin, "field 'f_RescuebeforeVin'", FrameLayout.class);
        rescuebeforeVinViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_RescuebeforeVin = Utils.findRequiredViewAsType(source, R.id.ll_RescuebeforeVin, "field 'll_RescuebeforeVin'", LinearLayout.class);
        target.iv_RescuebeforeVin = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforeVin, "field 'iv_RescuebeforeVin'", ImageView.class);
        target.rl_RescuebeforeVin = Utils.findRequiredViewAsType(source, R.id.rl_RescuebeforeVin, "field 'rl_RescuebeforeVin'", RelativeLayout.class);
        target.iv_RescuebeforeVinDel = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforeVinDel, "field 'iv_RescuebeforeVinDel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_RescuebeforePapers, "field 'f_RescuebeforePapers' and method 'OnItemClick'");
        target.f_RescuebeforePapers = Utils.castView(view, R.id.f_RescuebeforePapers, "field 'f_RescuebeforePapers'", FrameLayout.class);
        rescuebeforePapersViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_RescuebeforePapers = Utils.findRequiredViewAsType(source, R.id.ll_RescuebeforePapers, "field 'll_RescuebeforePapers'", LinearLayout.class);
        target.iv_RescuebeforePapers = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforePapers, "field 'iv_RescuebeforePapers'", ImageView.class);
        target.rl_RescuebeforePapers = Utils.findRequiredViewAsType(source, R.id.rl_RescuebeforePapers, "field 'rl_RescuebeforePapers'", RelativeLayout.class);
        target.iv_RescuebeforePapersDel = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforePapersDel, "field 'iv_RescuebeforePapersDel'", ImageView.class);
        // Agreement sits in the rescue sequence, but its id, its activity fields and
        // agreementViewBound carry no rescue prefix. It is found only under R.id.f_Agreement.
        view = Utils.findRequiredView(source, R.id.f_Agreement, "field 'f_Agreement' and method 'OnItemClick'");
        target.f_Agreement = Utils.castView(view, R.id.f_Agreement, "field 'f_Agreement'", FrameLayout.class);
        agreementViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Agreement = Utils.findRequiredViewAsType(source, R.id.ll_Agreement, "field 'll_Agreement'", LinearLayout.class);
        target.iv_Agreement = Utils.findRequiredViewAsType(source, R.id.iv_Agreement, "field 'iv_Agreement'", ImageView.class);
        target.rl_Agreement = Utils.findRequiredViewAsType(source, R.id.rl_Agreement, "field 'rl_Agreement'", RelativeLayout.class);
        target.iv_AgreementDel = Utils.findRequiredViewAsType(source, R.id.iv_AgreementDel, "field 'iv_AgreementDel'", ImageView.class);
        // RescuebeforeDamage is stored in rescuebeforeDamageViewBound and cleared in unbind right
        // after agreementViewBound, in the same order as here. Each listener removal is
        // independent of the others, so that order carries no further meaning.
        view = Utils.findRequiredView(source, R.id.f_RescuebeforeDamage, "field 'f_RescuebeforeDamage' and method 'OnItemClick'");
        target.f_RescuebeforeDamage = Utils.castView(view, R.id.f_RescuebeforeDamage, "field 'f_RescuebeforeDamage'", FrameLayout.class);
        rescuebeforeDamageViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_RescuebeforeDamage = Utils.findRequiredViewAsType(source, R.id.ll_RescuebeforeDamage, "field 'll_RescuebeforeDamage'", LinearLayout.class);
        target.iv_RescuebeforeDamage = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforeDamage, "field 'iv_RescuebeforeDamage'", ImageView.class);
        target.rl_RescuebeforeDamage = Utils.findRequiredViewAsType(source, R.id.rl_RescuebeforeDamage, "field 'rl_RescuebeforeDamage'", RelativeLayout.class);
        target.iv_RescuebeforeDamageDel = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforeDamageDel, "field 'iv_RescuebeforeDamageDel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_RescuebeforeOther1, "field 'f_RescuebeforeOther1' and method 'OnItemClick'");
        target.f_RescuebeforeOther1 = Utils.castView(view, R.id.f_RescuebeforeOther1, "field 'f_RescuebeforeOther1'", FrameLayout.class);
        rescuebeforeOther1ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_RescuebeforeOther1 = Utils.findRequiredViewAsType(source, R.id.ll_RescuebeforeOther1, "field 'll_RescuebeforeOther1'", LinearLayout.class);
        target.iv_RescuebeforeOther1 = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforeOther1, "field 'iv_RescuebeforeOther1'", ImageView.class);
        target.rl_RescuebeforeOther1 = Utils.findRequiredViewAsType(source, R.id.rl_RescuebeforeOther1, "field 'rl_RescuebeforeOther1'", RelativeLayout.class);
        target.iv_RescuebeforeOther1Del = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforeOther1Del, "field 'iv_RescuebeforeOther1Del'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_RescuebeforeOther2, "field 'f_RescuebeforeOther2' and method 'OnItemClick'");
        target.f_RescuebeforeOther2 = Utils.castView(view, R.id.f_RescuebeforeOther2, "field 'f_RescuebeforeOther2'", FrameLayout.class);
        rescuebeforeOther2ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_RescuebeforeOther2 = Utils.findRequiredViewAsType(source, R.id.ll_RescuebeforeOther2, "field 'll_RescuebeforeOther2'", LinearLayout.class);
        target.iv_RescuebeforeOther2 = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforeOther2, "field 'iv_RescuebeforeOther2'", ImageView.class);
        target.rl_RescuebeforeOther2 = Utils.findRequiredViewAsType(source, R.id.rl_RescuebeforeOther2, "field 'rl_RescuebeforeOther2'", RelativeLayout.class);
        target.iv_RescuebeforeOther2Del = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforeOther2Del, "field 'iv_RescuebeforeOther2Del'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_RescuebeforeOther3, "field 'f_RescuebeforeOther3' and method 'OnItemClick'");
        target.f_RescuebeforeOther3 = Utils.castView(view, R.id.f_RescuebeforeOther3, "field 'f_RescuebeforeOther3'", FrameLayout.class);
        rescuebeforeOther3ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_RescuebeforeOther3 = Utils.findRequiredViewAsType(source, R.id.ll_RescuebeforeOther3, "field 'll_RescuebeforeOther3'", LinearLayout.class);
        target.iv_RescuebeforeOther3 = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforeOther3, "field 'iv_RescuebeforeOther3'", ImageView.class);
        target.rl_RescuebeforeOther3 = Utils.findRequiredViewAsType(source, R.id.rl_RescuebeforeOther3, "field 'rl_RescuebeforeOther3'", RelativeLayout.class);
        target.iv_RescuebeforeOther3Del = Utils.findRequiredViewAsType(source, R.id.iv_RescuebeforeOther3Del, "field 'iv_RescuebeforeOther3Del'", ImageView.class);
        // The id and the activity field are both named f_MancarPowerStartpoint, but the binding
        // field is powerStartpointViewBound, and unbind clears the listener through that shorter
        // name. This slot opens the power group: MancarPowerStartpoint, PowerTakeelect, Battery,
        // PowerVin, PowerPapers, PowerRoadwork and PowerOther1 to 3.
        view = Utils.findRequiredView(source, R.id.f_MancarPowerStartpoint, "field 'f_MancarPowerStartpoint' and method 'OnItemClick'");
        target.f_MancarPowerStartpoint = Utils.castView(view, R.id.f_MancarPowerStartpoint, "field 'f_MancarPowerStartpoint'", FrameLayout.class);
        powerStartpointViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_MancarPowerStartpoint = Utils.findRequiredViewAsType(source, R.id.ll_MancarPowerStartpoint, "field 'll_MancarPowerStartpoint'", LinearLayout.class);
        target.iv_MancarPowerStartpoint = Utils.findRequiredViewAsType(source, R.id.iv_MancarPowerStartpoint, "field 'iv_MancarPowerStartpoint'", ImageView.class);
        target.rl_MancarPowerStartpoint = Utils.findRequiredViewAsType(source, R.id.rl_MancarPowerStartpoint, "field 'rl_MancarPowerStartpoint'", RelativeLayout.class);
        target.iv_MancarPowerStartpointDel = Utils.findRequiredViewAsType(source, R.id.iv_MancarPowerStartpointDel, "field 'iv_MancarPowerStartpointDel'", ImageView.class);
        // If the layout held, say, a LinearLayout at f_PowerTakeelect, findRequiredView would
        // succeed but castView would throw naming field 'f_PowerTakeelect'. By then
        // f_MancarPowerStartpoint and its listener would already have been set, yet no binding
        // object would exist to unbind.
        view = Utils.findRequiredView(source, R.id.f_PowerTakeelect, "field 'f_PowerTakeelect' and method 'OnItemClick'");
        target.f_PowerTakeelect = Utils.castView(view, R.id.f_PowerTakeelect, "field 'f_PowerTakeelect'", FrameLayout.class);
        powerTakeelectViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_PowerTakeelect = Utils.findRequiredViewAsType(source, R.id.ll_PowerTakeelect, "field 'll_PowerTakeelect'", LinearLayout.class);
        target.iv_PowerTakeelect = Utils.findRequiredViewAsType(source, R.id.iv_PowerTakeelect, "field 'iv_PowerTakeelect'", ImageView.class);
        target.rl_PowerTakeelect = Utils.findRequiredViewAsType(source, R.id.rl_PowerTakeelect, "field 'rl_PowerTakeelect'", RelativeLayout.class);
        target.iv_PowerTakeelectDel = Utils.findRequiredViewAsType(source, R.id.iv_PowerTakeelectDel, "field 'iv_PowerTakeelectDel'", ImageView.class);
        // Battery is bound within the power sequence, but its id, its fields and batteryViewBound
        // have no Power prefix.
        view = Utils.findRequiredView(source, R.id.f_Battery, "field 'f_Battery' and method 'OnItemClick'");
        target.f_Battery = Utils.castView(view, R.id.f_Battery, "field 'f_Battery'", FrameLayout.class);
        batteryViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Battery = Utils.findRequiredViewAsType(source, R.id.ll_Battery, "field 'll_Battery'", LinearLayout.class);
        target.iv_Battery = Utils.findRequiredViewAsType(source, R.id.iv_Battery, "field 'iv_Battery'", ImageView.class);
        target.rl_Battery = Utils.findRequiredViewAsType(source, R.id.rl_Battery, "field 'rl_Battery'", RelativeLayout.class);
        target.iv_BatteryDel = Utils.findRequiredViewAsType(source, R.id.iv_BatteryDel, "field 'iv_BatteryDel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_PowerVin, "field 'f_PowerVin' and method 'OnItemClick'");
        target.f_PowerVin = Utils.castView(view, R.id.f_PowerVin, "field 'f_PowerVin'", FrameLayout.class);
        powerVinViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_PowerVin = Utils.findRequiredViewAsType(source, R.id.ll_PowerVin, "field 'll_PowerVin'", LinearLayout.class);
        target.iv_PowerVin = Utils.findRequiredViewAsType(source, R.id.iv_PowerVin, "field 'iv_PowerVin'", ImageView.class);
        target.rl_PowerVin = Utils.findRequiredViewAsType(source, R.id.rl_PowerVin, "field 'rl_PowerVin'", RelativeLayout.class);
        target.iv_PowerVinDel = Utils.findRequiredViewAsType(source, R.id.iv_PowerVinDel, "field 'iv_PowerVinDel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_PowerPapers, "field 'f_PowerPapers' and method 'OnItemClick'");
        target.f_PowerPapers = Utils.castView(view, R.id.f_PowerPapers, "field 'f_PowerPapers'", FrameLayout.class);
        powerPapersViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_PowerPapers = Utils.findRequiredViewAsType(source, R.id.ll_PowerPapers, "field 'll_PowerPapers'", LinearLayout.class);
        target.iv_PowerPapers = Utils.findRequiredViewAsType(source, R.id.iv_PowerPapers, "field 'iv_PowerPapers'", ImageView.class);
        target.rl_PowerPapers = Utils.findRequiredViewAsType(source, R.id.rl_PowerPapers, "field 'rl_PowerPapers'", RelativeLayout.class);
        target.iv_PowerPapersDel = Utils.findRequiredViewAsType(source, R.id.iv_PowerPapersDel, "field 'iv_PowerPapersDel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_PowerRoadwork, "field 'f_PowerRoadwork' and method 'OnItemClick'");
        target.f_PowerRoadwork = Utils.castView(view, R.id.f_PowerRoadwork, "field 'f_PowerRoadwork'", FrameLayout.class);
        powerRoadworkViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_PowerRoadwork = Utils.findRequiredViewAsType(source, R.id.ll_PowerRoadwork, "field 'll_PowerRoadwork'", LinearLayout.class);
        target.iv_PowerRoadwork = Utils.findRequiredViewAsType(source, R.id.iv_PowerRoadwork, "field 'iv_PowerRoadwork'", ImageView.class);
        target.rl_PowerRoadwork = Utils.findRequiredViewAsType(source, R.id.rl_PowerRoadwork, "field 'rl_PowerRoadwork'", RelativeLayout.class);
        target.iv_PowerRoadworkDel = Utils.findRequiredViewAsType(source, R.id.iv_PowerRoadworkDel, "field 'iv_PowerRoadworkDel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_PowerOther1, "field 'f_PowerOther1' and method 'OnItemClick'");
        target.f_PowerOther1 = Utils.castView(view, R.id.f_PowerOther1, "field 'f_PowerOther1'", FrameLayout.class);
        powerOther1ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_PowerOther1 = Utils.findRequiredViewAsType(source, R.id.ll_PowerOther1, "field 'll_PowerOther1'", LinearLayout.class);
        target.iv_PowerOther1 = Utils.findRequiredViewAsType(source, R.id.iv_PowerOther1, "field 'iv_PowerOther1'", ImageView.class);
        target.rl_PowerOther1 = Utils.findRequiredViewAsType(source, R.id.rl_PowerOther1, "field 'rl_PowerOther1'", RelativeLayout.class);
        target.iv_PowerOther1Del = Utils.findRequiredViewAsType(source, R.id.iv_PowerOther1Del, "field 'iv_PowerOther1Del'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_PowerOther2, "field 'f_PowerOther2' and method 'OnItemClick'");
        target.f_PowerOther2 = Utils.castView(view, R.id.f_PowerOther2, "field 'f_PowerOther2'", FrameLayout.class);
        powerOther2ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_PowerOther2 = Utils.findRequiredViewAsType(source, R.id.ll_PowerOther2, "field 'll_PowerOther2'", LinearLayout.class);
        target.iv_PowerOther2 = Utils.findRequiredViewAsType(source, R.id.iv_PowerOther2, "field 'iv_PowerOther2'", ImageView.class);
        target.rl_PowerOther2 = Utils.findRequiredViewAsType(source, R.id.rl_PowerOther2, "field 'rl_PowerOther2'", RelativeLayout.class);
        target.iv_PowerOther2Del = Utils.findRequiredViewAsType(source, R.id.iv_PowerOther2Del, "field 'iv_PowerOther2Del'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_PowerOther3, "field 'f_PowerOther3' and method 'OnItemClick'");
        target.f_PowerOther3 = Utils.castView(view, R.id.f_PowerOther3, "field 'f_PowerOther3'", FrameLayout.class);
        powerOther3ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_PowerOther3 = Utils.findRequiredViewAsType(source, R.id.ll_PowerOther3, "field 'll_PowerOther3'", LinearLayout.class);
        target.iv_PowerOther3 = Utils.findRequiredViewAsType(source, R.id.iv_PowerOther3, "field 'iv_PowerOther3'", ImageView.class);
        target.rl_PowerOther3 = Utils.findRequiredViewAsType(source, R.id.rl_PowerOther3, "field 'rl_PowerOther3'", RelativeLayout.class);
        target.iv_PowerOther3Del = Utils.findRequiredViewAsType(source, R.id.iv_PowerOther3Del, "field 'iv_PowerOther3Del'", ImageView.class);
        // The last group, which ends with TrailerOther1 to 3, binds Mancar, Upperplate, Trailcar,
        // Vin, Papers, Navigation and the three Other slots. Its Vin and Papers slots use
        // unprefixed ids and the unprefixed vinViewBound and papersViewBound, which must be kept
        // apart from the prefixed slots of the other groups.
        view = Utils.findRequiredView(source, R.id.f_Mancar, "field 'f_Mancar' and method 'OnItemClick'");
        target.f_Mancar = Utils.castView(view, R.id.f_Mancar, "field 'f_Mancar'", FrameLayout.class);
        mancarViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Mancar = Utils.findRequiredViewAsType(source, R.id.ll_Mancar, "field 'll_Mancar'", LinearLayout.class);
        target.iv_Mancar = Utils.findRequiredViewAsType(source, R.id.iv_Mancar, "field 'iv_Mancar'", ImageView.class);
        target.rl_Mancar = Utils.findRequiredViewAsType(source, R.id.rl_Mancar, "field 'rl_Mancar'", RelativeLayout.class);
        target.iv_MancarDel = Utils.findRequiredViewAsType(source, R.id.iv_MancarDel, "field 'iv_MancarDel'", ImageView.class);
        // A fast double tap on f_Upperplate produces only one OnItemClick call if the second tap
        // arrives before the posted re-enable has run. A second tap that arrives after it runs
        // produces a second call.
        view = Utils.findRequiredView(source, R.id.f_Upperplate, "field 'f_Upperplate' and method 'OnItemClick'");
        target.f_Upperplate = Utils.castView(view, R.id.f_Upperplate, "field 'f_Upperplate'", FrameLayout.class);
        upperplateViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Upperplate = Utils.findRequiredViewAsType(source, R.id.ll_Upperplate, "field 'll_Upperplate'", LinearLayout.class);
        target.iv_Upperplate = Utils.findRequiredViewAsType(source, R.id.iv_Upperplate, "field 'iv_Upperplate'", ImageView.class);
        target.rl_Upperplate = Utils.findRequiredViewAsType(source, R.id.rl_Upperplate, "field 'rl_Upperplate'", RelativeLayout.class);
        target.iv_UpperplateDel = Utils.findRequiredViewAsType(source, R.id.iv_UpperplateDel, "field 'iv_UpperplateDel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_Trailcar, "field 'f_Trailcar' and method 'OnItemClick'");
        target.f_Trailcar = Utils.castView(view, R.id.f_Trailcar, "field 'f_Trailcar'", FrameLayout.class);
        trailcarViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Trailcar = Utils.findRequiredViewAsType(source, R.id.ll_Trailcar, "field 'll_Trailcar'", LinearLayout.class);
        target.iv_Trailcar = Utils.findRequiredViewAsType(source, R.id.iv_Trailcar, "field 'iv_Trailcar'", ImageView.class);
        target.rl_Trailcar = Utils.findRequiredViewAsType(source, R.id.rl_Trailcar, "field 'rl_Trailcar'", RelativeLayout.class);
        target.iv_TrailcarDel = Utils.findRequiredViewAsType(source, R.id.iv_TrailcarDel, "field 'iv_TrailcarDel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_Vin, "field 'f_Vin' and method 'OnItemClick'");
        target.f_Vin = Utils.castView(view, R.id.f_Vin, "field 'f_Vin'", FrameLayout.class);
        vinViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Vin = Utils.findRequiredViewAsType(source, R.id.ll_Vin, "field 'll_Vin'", LinearLayout.class);
        target.iv_Vin = Utils.findRequiredViewAsType(source, R.id.iv_Vin, "field 'iv_Vin'", ImageView.class);
        target.rl_Vin = Utils.findRequiredViewAsType(source, R.id.rl_Vin, "field 'rl_Vin'", RelativeLayout.class);
        target.iv_VinDel = Utils.findRequiredViewAsType(source, R.id.iv_VinDel, "field 'iv_VinDel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_Papers, "field 'f_Papers' and method 'OnItemClick'");
        target.f_Papers = Utils.castView(view, R.id.f_Papers, "field 'f_Papers'", FrameLayout.class);
        papersViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Papers = Utils.findRequiredViewAsType(source, R.id.ll_Papers, "field 'll_Papers'", LinearLayout.class);
        target.iv_Papers = Utils.findRequiredViewAsType(source, R.id.iv_Papers, "field 'iv_Papers'", ImageView.class);
        target.rl_Papers = Utils.findRequiredViewAsType(source, R.id.rl_Papers, "field 'rl_Papers'", RelativeLayout.class);
        target.iv_PapersDel = Utils.findRequiredViewAsType(source, R.id.iv_PapersDel, "field 'iv_PapersDel'", ImageView.class);
        // f_Navigation forwards to OnItemClick like the other slot containers, and nothing in this
        // binding distinguishes it from them beyond its id.
        view = Utils.findRequiredView(source, R.id.f_Navigation, "field 'f_Navigation' and method 'OnItemClick'");
        target.f_Navigation = Utils.castView(view, R.id.f_Navigation, "field 'f_Navigation'", FrameLayout.class);
        navigationViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_Navigation = Utils.findRequiredViewAsType(source, R.id.ll_Navigation, "field 'll_Navigation'", LinearLayout.class);
        target.iv_Navigation = Utils.findRequiredViewAsType(source, R.id.iv_Navigation, "field 'iv_Navigation'", ImageView.class);
        target.rl_Navigation = Utils.findRequiredViewAsType(source, R.id.rl_Navigation, "field 'rl_Navigation'", RelativeLayout.class);
        target.iv_NavigationDel = Utils.findRequiredViewAsType(source, R.id.iv_NavigationDel, "field 'iv_NavigationDel'", ImageView.class);
        // Each Other slot's number is part of its id, so the activity fields for TrailerOther1 to
        // 3 must each map to their own id. Binding two fields from one id would leave one f_
        // container in the layout without a listener.
        view = Utils.findRequiredView(source, R.id.f_TrailerOther1, "field 'f_TrailerOther1' and method 'OnItemClick'");
        target.f_TrailerOther1 = Utils.castView(view, R.id.f_TrailerOther1, "field 'f_TrailerOther1'", FrameLayout.class);
        trailerOther1ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_TrailerOther1 = Utils.findRequiredViewAsType(source, R.id.ll_TrailerOther1, "field 'll_TrailerOther1'", LinearLayout.class);
        target.iv_TrailerOther1 = Utils.findRequiredViewAsType(source, R.id.iv_TrailerOther1, "field 'iv_TrailerOther1'", ImageView.class);
        target.rl_TrailerOther1 = Utils.findRequiredViewAsType(source, R.id.rl_TrailerOther1, "field 'rl_TrailerOther1'", RelativeLayout.class);
        target.iv_TrailerOther1Del = Utils.findRequiredViewAsType(source, R.id.iv_TrailerOther1Del, "field 'iv_TrailerOther1Del'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_TrailerOther2, "field 'f_TrailerOther2' and method 'OnItemClick'");
        target.f_TrailerOther2 = Utils.castView(view, R.id.f_TrailerOther2, "field 'f_TrailerOther2'", FrameLayout.class);
        trailerOther2ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_TrailerOther2 = Utils.findRequiredViewAsType(source, R.id.ll_TrailerOther2, "field 'll_TrailerOther2'", LinearLayout.class);
        target.iv_TrailerOther2 = Utils.findRequiredViewAsType(source, R.id.iv_TrailerOther2, "field 'iv_TrailerOther2'", ImageView.class);
        target.rl_TrailerOther2 = Utils.findRequiredViewAsType(source, R.id.rl_TrailerOther2, "field 'rl_TrailerOther2'", RelativeLayout.class);
        target.iv_TrailerOther2Del = Utils.findRequiredViewAsType(source, R.id.iv_TrailerOther2Del, "field 'iv_TrailerOther2Del'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.f_TrailerOther3, "field 'f_TrailerOther3' and method 'OnItemClick'");
        target.f_TrailerOther3 = Utils.castView(view, R.id.f_TrailerOther3, "field 'f_TrailerOther3'", FrameLayout.class);
        trailerOther3ViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_TrailerOther3 = Utils.findRequiredViewAsType(source, R.id.ll_TrailerOther3, "field 'll_TrailerOther3'", LinearLayout.class);
        target.iv_TrailerOther3 = Utils.findRequiredViewAsType(source, R.id.iv_TrailerOther3, "field 'iv_TrailerOther3'", ImageView.class);
        target.rl_TrailerOther3 = Utils.findRequiredViewAsType(source, R.id.rl_TrailerOther3, "field 'rl_TrailerOther3'", RelativeLayout.class);
        target.iv_TrailerOther3Del = Utils.findRequiredViewAsType(source, R.id.iv_TrailerOther3Del, "field 'iv_TrailerOther3Del'", ImageView.class);
        // tv_Open and iv_Open are plain fields with no listener; taps on the row are handled
        // through ll_Open below. If the two sit inside ll_Open and are not clickable, they do not
        // consume the touch, so a tap on either reaches ll_Open's listener.
        target.tv_Open = Utils.findRequiredViewAsType(source, R.id.tv_Open, "field 'tv_Open'", TextView.class);
        target.iv_Open = Utils.findRequiredViewAsType(source, R.id.iv_Open, "field 'iv_Open'", ImageView.class);
        // ll_Open is checked as a LinearLayout and is the only clickable view in this constructor
        // whose field has the ll_ prefix.
        view = Utils.findRequiredView(source, R.id.ll_Open, "field 'll_Open' and method 'OnItemClick'");
        target.ll_Open = Utils.castView(view, R.id.ll_Open, "field 'll_Open'", LinearLayout.class);
        openViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.ll_PicAndVedio = Utils.findRequiredViewAsType(source, R.id.ll_PicAndVedio, "field 'll_PicAndVedio'", LinearLayout.class);
        // Both lists are checked against android.support.v7.widget.RecyclerView, and a list widget
        // of another RecyclerView class at either id fails castView. The fields picListView and
        // stepListView come from the ids pic_list and lv_Step, whose names differ from the fields.
        target.picListView = Utils.findRequiredViewAsType(source, R.id.pic_list, "field 'picListView'", RecyclerView.class);
        target.stepListView = Utils.findRequiredViewAsType(source, R.id.lv_Step, "field 'stepListView'", RecyclerView.class);
        target.ll_Pic = Utils.findRequiredViewAsType(source, R.id.ll_Pic, "field 'll_Pic'", LinearLayout.class);
        target.ll_Score = Utils.findRequiredViewAsType(source, R.id.ll_Score, "field 'll_Score'", LinearLayout.class);
        target.tv_BackDistance = Utils.findRequiredViewAsType(source, R.id.tv_BackDistance, "field 'tv_BackDistance'", TextView.class);
        // The three case action views, tv_CaseTakeBack, tv_CaseReassignment and tv_CaseCancel,
        // follow the four-step pattern. Each has its own binding field and forwards to the same
        // OnItemClick.
        view = Utils.findRequiredView(source, R.id.tv_CaseTakeBack, "field 'tv_CaseTakeBack' and method 'OnItemClick'");
        target.tv_CaseTakeBack = Utils.castView(view, R.id.tv_CaseTakeBack, "field 'tv_CaseTakeBack'", TextView.class);
        caseTakeBackViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_CaseReassignment, "field 'tv_CaseReassignment' and method 'OnItemClick'");
        target.tv_CaseReassignment = Utils.castView(view, R.id.tv_CaseReassignment, "field 'tv_CaseReassignment'", TextView.class);
        caseReassignmentViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_CaseCancel, "field 'tv_CaseCancel' and method 'OnItemClick'");
        target.tv_CaseCancel = Utils.castView(view, R.id.tv_CaseCancel, "field 'tv_CaseCancel'", TextView.class);
        caseCancelViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        // tv_SupplementPic has no activity field. Its description names only the method, no
        // castView runs, and the view is reachable only through supplementPicViewBound. Any View
        // at this id passes, since no type is checked.
        view = Utils.findRequiredView(source, R.id.tv_SupplementPic, "method 'OnItemClick'");
        supplementPicViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        // get_back is bound the same way as tv_SupplementPic, with no activity field and no type
        // check. getBackViewBound is its only reference here, so the activity sees this view only
        // as the v passed to OnItemClick.
        view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
        getBackViewBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
    }

    /**
     * unbind undoes the constructor in two phases. First it nulls the activity view fields the
     * constructor assigned, then it removes the listeners it stored. The listeners hold the
     * activity through the captured constructor parameter, so setting this.target to null alone
     * would not release the activity; clearing each view's listener does.
     */
    @Override
    public void unbind() {
        // The local copy lets the check and the nulling of this.target happen before any field
        // work, while keeping the activity reachable for the rest of the method.
        CaseOrderDetailsActivity target = this.target;
        // A second call sees null here and throws IllegalStateException, so each binding must be
        // unbound once. A constructor that failed produces no object, so unbind can only be called
        // on a binding that completed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first marks the binding as released even if a later step throws, so a
        // repeated call reports the bindings as already cleared instead of running again.
        this.target = null;

        // After this point the activity's view fields read null, so activity code that runs after
        // unbind has to check them before use.
        target.tv_Title = null;
        target.tv_LeftText = null;
        target.ll_Details = null;
        target.iv_HelpType = null;
        target.tv_HelpType = null;
        target.tv_StartAddr = null;
        target.tv_EndAddr = null;
        target.tv_CarNum = null;
        target.tv_HelpUsrName = null;
        target.tv_HelpUsrMobile = null;
        target.tv_TimeToast = null;
        target.tv_Time = null;
        target.ll_Trailer = null;
        target.ll_Power = null;
        target.ll_Dilemma = null;
        target.ll_TireChange = null;
        target.tv_CaseNum = null;
        target.iv_Copy = null;
        target.tv_OrderNum = null;
        target.tv_OrderSource = null;
        target.tv_Describe = null;
        target.tv_CarModel = null;
        target.tv_GoDistance = null;
        target.tv_Remarks = null;
        target.ll_BottomBtn = null;
        target.tv_OrderAccept = null;
        target.tv_RefuseAccept = null;
        target.ll_HelpData = null;
        target.tv_OrderToast = null;
        target.tv_Mileage = null;
        target.ll_BottomWorking = null;
        target.v_Line = null;
        target.iv_StartAddr = null;
        target.iv_EndAddr = null;
        target.iv_StartLine = null;
        target.iv_EndDot = null;
        target.tv_HelpTypeToast = null;
        target.rsv = null;
        target.ll_OrtherHelpType = null;
        target.f_OrtherHelpType1 = null;
        target.ll_OrtherHelpType1 = null;
        target.iv_OrtherHelpType1 = null;
        target.rl_OrtherHelpType1 = null;
        target.iv_OrtherHelpType1Del = null;
        target.f_OrtherHelpType2 = null;
        target.ll_OrtherHelpType2 = null;
        target.iv_OrtherHelpType2 = null;
        target.rl_OrtherHelpType2 = null;
        target.iv_OrtherHelpType2Del = null;
        target.f_OrtherHelpType3 = null;
        target.ll_OrtherHelpType3 = null;
        target.iv_OrtherHelpType3 = null;
        target.rl_OrtherHelpType3 = null;
        target.iv_OrtherHelpType3Del = null;
        target.f_OrtherHelpType4 = null;
        target.ll_OrtherHelpType4 = null;
        target.iv_OrtherHelpType4 = null;
        target.rl_OrtherHelpType4 = null;
        target.iv_OrtherHelpType4Del = null;
        target.f_OrtherHelpType5 = null;
        target.ll_OrtherHelpType5 = null;
        target.iv_OrtherHelpType5 = null;
        target.rl_OrtherHelpType5 = null;
        target.iv_OrtherHelpType5Del = null;
        target.f_OrtherHelpType6 = null;
        target.ll_OrtherHelpType6 = null;
        target.iv_OrtherHelpType6 = null;
        target.rl_OrtherHelpType6 = null;
        target.iv_OrtherHelpType6Del = null;
        target.f_OrtherHelpType7 = null;
        target.ll_OrtherHelpType7 = null;
        target.iv_OrtherHelpType7 = null;
        target.rl_OrtherHelpType7 = null;
        target.iv_OrtherHelpType7Del = null;
        target.f_OrtherHelpType8 = null;
        target.ll_OrtherHelpType8 = null;
        target.iv_OrtherHelpType8 = null;
        target.rl_OrtherHelpType8 = null;
        target.iv_OrtherHelpType8Del = null;
        target.f_OrtherHelpType9 = null;
        target.ll_OrtherHelpType9 = null;
        target.iv_OrtherHelpType9 = null;
        target.rl_OrtherHelpType9 = null;
        target.iv_OrtherHelpType9Del = null;
        target.f_Tirebefore = null;
        target.ll_Tirebefore = null;
        target.iv_Tirebefore = null;
        target.rl_Tirebefore = null;
        target.iv_TirebeforeDel = null;
        target.f_Tireworking = null;
        target.ll_Tireworking = null;
        target.iv_Tireworking = null;
        target.rl_Tireworking = null;
        target.iv_TireworkingDel = null;
        target.f_Tirecomplate = null;
        target.ll_Tirecomplate = null;
        target.iv_Tirecomplate = null;
        target.rl_Tirecomplate = null;
        target.iv_TirecomplateDel = null;
        target.f_TireChangeRoadwork = null;
        target.ll_TireChangeRoadwork = null;
        target.iv_TireChangeRoadwork = null;
        target.rl_TireChangeRoadwork = null;
        target.iv_TireChangeRoadworkDel = null;
        target.f_TireChangeVin = null;
        target.ll_TireChangeVin = null;
        target.iv_TireChangeVin = null;
        target.rl_TireChangeVin = null;
        target.iv_TireChangeVinDel = null;
        target.f_TireChangePapers = null;
        target.ll_TireChangePapers = null;
        target.iv_TireChangePapers = null;
        target.rl_TireChangePapers = null;
        target.iv_TireChangePapersDel = null;
        target.f_TireChangeOther1 = null;
        target.ll_TireChangeOther1 = null;
        target.iv_TireChangeOther1 = null;
        target.rl_TireChangeOther1 = null;
        target.iv_TireChangeOther1Del = null;
        target.f_TireChangeOther2 = null;
        target.ll_TireChangeOther2 = null;
        target.iv_TireChangeOther2 = null;
        target.rl_TireChangeOther2 = null;
        // This is the field assigned from iv_TireChangeOther2Del in the constructor; it is nulled
        // under the same field name used there.
        target.iv_TireChangeOther1De2 = null;
        target.f_TireChangeOther3 = null;
        target.ll_TireChangeOther3 = null;
        target.iv_TireChangeOther3 = null;
        target.rl_TireChangeOther3 = null;
        target.iv_TireChangeOther3Del = null;
        target.f_Rescuebefore = null;
        target.ll_Rescuebefore = null;
        target.iv_Rescuebefore = null;
        target.rl_Rescuebefore = null;
        target.iv_RescuebeforeDel = null;
        target.f_Rescueunderway = null;
        target.ll_Rescueunderway = null;
        target.iv_Rescueunderway = null;
        target.rl_Rescueunderway = null;
        target.iv_RescueunderwayDel = null;
        target.f_RescuebeforeVin = null;
        target.ll_RescuebeforeVin = null;
        target.iv_RescuebeforeVin = null;
        target.rl_RescuebeforeVin = null;
        target.iv_RescuebeforeVinDel = null;
        target.f_RescuebeforePapers = null;
        target.ll_RescuebeforePapers = null;
        target.iv_RescuebeforePapers = null;
        target.rl_RescuebeforePapers = null;
        target.iv_RescuebeforePapersDel = null;
        target.f_Agreement = null;
        target.ll_Agreement = null;
        target.iv_Agreement = null;
        target.rl_Agreement = null;
        target.iv_AgreementDel = null;
        target.f_RescuebeforeDamage = null;
        target.ll_RescuebeforeDamage = null;
        target.iv_RescuebeforeDamage = null;
        target.rl_RescuebeforeDamage = null;
        target.iv_RescuebeforeDamageDel = null;
        target.f_RescuebeforeOther1 = null;
        target.ll_RescuebeforeOther1 = null;
        target.iv_RescuebeforeOther1 = null;
        target.rl_RescuebeforeOther1 = null;
        target.iv_RescuebeforeOther1Del = null;
        target.f_RescuebeforeOther2 = null;
        target.ll_RescuebeforeOther2 = null;
        target.iv_RescuebeforeOther2 = null;
        target.rl_RescuebeforeOther2 = null;
        target.iv_RescuebeforeOther2Del = null;
        target.f_RescuebeforeOther3 = null;
        target.ll_RescuebeforeOther3 = null;
        target.iv_RescuebeforeOther3 = null;
        target.rl_RescuebeforeOther3 = null;
        target.iv_RescuebeforeOther3Del = null;
        target.f_MancarPowerStartpoint = null;
        target.ll_MancarPowerStartpoint = null;
        target.iv_MancarPowerStartpoint = null;
        target.rl_MancarPowerStartpoint = null;
        target.iv_MancarPowerStartpointDel = null;
        target.f_PowerTakeelect = null;
        target.ll_PowerTakeelect = null;
        target.iv_PowerTakeelect = null;
        target.rl_PowerTakeelect = null;
        target.iv_PowerTakeelectDel = null;
        target.f_Battery = null;
        target.ll_Battery = null;
        target.iv_Battery = null;
        target.rl_Battery = null;
        target.iv_BatteryDel = null;
        target.f_PowerVin = null;
        target.ll_PowerVin = null;
        target.iv_PowerVin = null;
        target.rl_PowerVin = null;
        target.iv_PowerVinDel = null;
        target.f_PowerPapers = null;
        target.ll_PowerPapers = null;
        target.iv_PowerPapers = null;
        target.rl_PowerPapers = null;
        target.iv_PowerPapersDel = null;
        target.f_PowerRoadwork = null;
        target.ll_PowerRoadwork = null;
        target.iv_PowerRoadwork = null;
        target.rl_PowerRoadwork = null;
        target.iv_PowerRoadworkDel = null;
        target.f_PowerOther1 = null;
        target.ll_PowerOther1 = null;
        target.iv_PowerOther1 = null;
        target.rl_PowerOther1 = null;
        target.iv_PowerOther1Del = null;
        target.f_PowerOther2 = null;
        target.ll_PowerOther2 = null;
        target.iv_PowerOther2 = null;
        target.rl_PowerOther2 = null;
        target.iv_PowerOther2Del = null;
        target.f_PowerOther3 = null;
        target.ll_PowerOther3 = null;
        target.iv_PowerOther3 = null;
        target.rl_PowerOther3 = null;
        target.iv_PowerOther3Del = null;
        target.f_Mancar = null;
        target.ll_Mancar = null;
        target.iv_Mancar = null;
        target.rl_Mancar = null;
        target.iv_MancarDel = null;
        target.f_Upperplate = null;
        target.ll_Upperplate = null;
        target.iv_Upperplate = null;
        target.rl_Upperplate = null;
        target.iv_UpperplateDel = null;
        target.f_Trailcar = null;
        target.ll_Trailcar = null;
        target.iv_Trailcar = null;
        target.rl_Trailcar = null;
        target.iv_TrailcarDel = null;
        target.f_Vin = null;
        target.ll_Vin = null;
        target.iv_Vin = null;
        target.rl_Vin = null;
        target.iv_VinDel = null;
        target.f_Papers = null;
        target.ll_Papers = null;
        target.iv_Papers = null;
        target.rl_Papers = null;
        target.iv_PapersDel = null;
        target.f_Navigation = null;
        target.ll_Navigation = null;
        target.iv_Navigation = null;
        target.rl_Navigation = null;
        target.iv_NavigationDel = null;
        target.f_TrailerOther1 = null;
        target.ll_TrailerOther1 = null;
        target.iv_TrailerOther1 = null;
        target.rl_TrailerOther1 = null;
        target.iv_TrailerOther1Del = null;
        target.f_TrailerOther2 = null;
        target.ll_TrailerOther2 = null;
        target.iv_TrailerOther2 = null;
        target.rl_TrailerOther2 = null;
        target.iv_TrailerOther2Del = null;
        target.f_TrailerOther3 = null;
        target.ll_TrailerOther3 = null;
        target.iv_TrailerOther3 = null;
        target.rl_TrailerOther3 = null;
        target.iv_TrailerOther3Del = null;
        target.tv_Open = null;
        target.iv_Open = null;
        target.ll_Open = null;
        target.ll_PicAndVedio = null;
        target.picListView = null;
        target.stepListView = null;
        target.ll_Pic = null;
        target.ll_Score = null;
        target.tv_BackDistance = null;
        target.tv_CaseTakeBack = null;
        target.tv_CaseReassignment = null;
        target.tv_CaseCancel = null;

        // Each stored view's listener is set to null before the reference is dropped, because once
        // the field is null the view can no longer be reached from here. Removing the listener
        // breaks the path from the view to the anonymous listener and from there to the captured
        // activity, so a view that outlives the activity no longer keeps it alive.
        copyViewBound.setOnClickListener(null);
        copyViewBound = null;
        acceptViewBound.setOnClickListener(null);
        acceptViewBound = null;
        refuseViewBound.setOnClickListener(null);
        refuseViewBound = null;
        tirebeforeViewBound.setOnClickListener(null);
        tirebeforeViewBound = null;
        tireworkingViewBound.setOnClickListener(null);
        tireworkingViewBound = null;
        tirecomplateViewBound.setOnClickListener(null);
        tirecomplateViewBound = null;
        tireChangeRoadworkViewBound.setOnClickListener(null);
        tireChangeRoadworkViewBound = null;
        tireChangeVinViewBound.setOnClickListener(null);
        tireChangeVinViewBound = null;
        tireChangePapersViewBound.setOnClickListener(null);
        tireChangePapersViewBound = null;
        tireChangeOther1ViewBound.setOnClickListener(null);
        tireChangeOther1ViewBound = null;
        tireChangeOther2ViewBound.setOnClickListener(null);
        tireChangeOther2ViewBound = null;
        tireChangeOther3ViewBound.setOnClickListener(null);
        tireChangeOther3ViewBound = null;
        rescuebeforeViewBound.setOnClickListener(null);
        rescuebeforeViewBound = null;
        rescueunderwayViewBound.setOnClickListener(null);
        rescueunderwayViewBound = null;
        rescuebeforeVinViewBound.setOnClickListener(null);
        rescuebeforeVinViewBound = null;
        rescuebeforePapersViewBound.setOnClickListener(null);
        rescuebeforePapersViewBound = null;
        agreementViewBound.setOnClickListener(null);
        agreementViewBound = null;
        rescuebeforeDamageViewBound.setOnClickListener(null);
        rescuebeforeDamageViewBound = null;
        rescuebeforeOther1ViewBound.setOnClickListener(null);
        rescuebeforeOther1ViewBound = null;
        rescuebeforeOther2ViewBound.setOnClickListener(null);
        rescuebeforeOther2ViewBound = null;
        rescuebeforeOther3ViewBound.setOnClickListener(null);
        rescuebeforeOther3ViewBound = null;
        powerStartpointViewBound.setOnClickListener(null);
        powerStartpointViewBound = null;
        powerTakeelectViewBound.setOnClickListener(null);
        powerTakeelectViewBound = null;
        batteryViewBound.setOnClickListener(null);
        batteryViewBound = null;
        powerVinViewBound.setOnClickListener(null);
        powerVinViewBound = null;
        powerPapersViewBound.setOnClickListener(null);
        powerPapersViewBound = null;
        powerRoadworkViewBound.setOnClickListener(null);
        powerRoadworkViewBound = null;
        powerOther1ViewBound.setOnClickListener(null);
        powerOther1ViewBound = null;
        powerOther2ViewBound.setOnClickListener(null);
        powerOther2ViewBound = null;
        powerOther3ViewBound.setOnClickListener(null);
        powerOther3ViewBound = null;
        mancarViewBound.setOnClickListener(null);
        mancarViewBound = null;
        upperplateViewBound.setOnClickListener(null);
        upperplateViewBound = null;
        trailcarViewBound.setOnClickListener(null);
        trailcarViewBound = null;
        vinViewBound.setOnClickListener(null);
        vinViewBound = null;
        papersViewBound.setOnClickListener(null);
        papersViewBound = null;
        navigationViewBound.setOnClickListener(null);
        navigationViewBound = null;
        trailerOther1ViewBound.setOnClickListener(null);
        trailerOther1ViewBound = null;
        trailerOther2ViewBound.setOnClickListener(null);
        trailerOther2ViewBound = null;
        trailerOther3ViewBound.setOnClickListener(null);
        trailerOther3ViewBound = null;
        // openViewBound is the ll_Open row. tv_Open and iv_Open received no listener, so there is
        // nothing to remove for them.
        openViewBound.setOnClickListener(null);
        openViewBound = null;
        caseTakeBackViewBound.setOnClickListener(null);
        caseTakeBackViewBound = null;
        caseReassignmentViewBound.setOnClickListener(null);
        caseReassignmentViewBound = null;
        caseCancelViewBound.setOnClickListener(null);
        caseCancelViewBound = null;
        // These two views have no activity field, so this is the only place their listeners are
        // removed, and their stored references exist for this step alone.
        supplementPicViewBound.setOnClickListener(null);
        supplementPicViewBound = null;
        getBackViewBound.setOnClickListener(null);
        getBackViewBound = null;
    }
}
