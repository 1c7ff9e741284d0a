package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.amap.api.location.AMapLocationListener;
import com.squareup.picasso.Picasso;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

/**
 * Screen for a single order's photo slots. Each slot pairs a LinearLayout prompt with an ImageView
 * that replaces it once a picture for that slot has been uploaded.
 */
public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {

	/**
	 * Per-slot "photo uploaded" flags. The code here only ever sets them to true, so re-uploading
	 * to a slot keeps it marked. The numbered "Other" slots have no flag, so they never count
	 * toward anything that reads these flags.
	 */
	private boolean isRescuebefore;
	private boolean isRescueunderway;
	private boolean isRescuecomplateD;
	private boolean isMancar;
	private boolean isRescuebeforeDamage;
	private boolean isRescuebeforePapers;
	private boolean isRescuebeforeVin;
	private boolean isOrtherHelpType1;
	private boolean isOrtherHelpType2;
	private boolean isOrtherHelpType3;
	private boolean isOrtherHelpType4;
	private boolean isOrtherHelpType5;
	private boolean isOrtherHelpType6;
	private boolean isOrtherHelpType7;
	private boolean isOrtherHelpType8;
	private boolean isOrtherHelpType9;
	private boolean isTireworking;
	private boolean isTirebefore;
	private boolean isTirecomplate;
	private boolean isBattery;
	private boolean isUpperplate;
	private boolean isDestination;
	private boolean isRoadwork;
	private boolean isUnload;
	private boolean isNavigation;
	private boolean isRoidsign;
	private boolean isVin;
	private boolean isRoadworkD;
	private boolean isRoadworkE;
	private boolean isTrailcar;
	private boolean isEmptyaddres;
	private boolean isMancarPowerStartpoint;
	private boolean isPapers;
	private boolean isAgreement;
	private boolean isPowerPapers;
	private boolean isPowerVin;
	private boolean isPowerTakeelect;
	private boolean isPowerRoadwork;
	private boolean isTireChangePapers;
	private boolean isTireChangeVin;
	private boolean isTireChangeRoadwork;

	/**
	 * Upload targets, one per slot. Each starts hidden and becomes visible only after its upload
	 * succeeds.
	 */
	ImageView iv_Agreement;
	ImageView iv_Battery;
	ImageView iv_Destination;
	ImageView iv_Emptyaddres;
	ImageView iv_FinishOrderOther1;
	ImageView iv_FinishOrderOther2;
	ImageView iv_FinishOrderOther3;
	ImageView iv_Mancar;
	ImageView iv_MancarPowerStartpoint;
	ImageView iv_Navigation;
	ImageView iv_OrtherHelpType1;
	ImageView iv_OrtherHelpType2;
	ImageView iv_OrtherHelpType3;
	ImageView iv_OrtherHelpType4;
	ImageView iv_OrtherHelpType5;
	ImageView iv_OrtherHelpType6;
	ImageView iv_OrtherHelpType7;
	ImageView iv_OrtherHelpType8;
	ImageView iv_OrtherHelpType9;
	ImageView iv_Papers;
	ImageView iv_PowerOther1;
	ImageView iv_PowerOther2;
	ImageView iv_PowerOther3;
	ImageView iv_PowerPapers;
	ImageView iv_PowerRoadwork;
	ImageView iv_PowerTakeelect;
	ImageView iv_PowerVin;
	ImageView iv_Rescuebefore;
	ImageView iv_RescuebeforeDamage;
	ImageView iv_RescuebeforeOther1;
	ImageView iv_RescuebeforeOther2;
	ImageView iv_RescuebeforeOther3;
	ImageView iv_RescuebeforePapers;
	ImageView iv_RescuebeforeVin;
	ImageView iv_RescuecomplateD;
	ImageView iv_Rescueunderway;
	ImageView iv_Roadwork;
	ImageView iv_RoadworkD;
	ImageView iv_RoadworkE;
	ImageView iv_Roidsign;
	ImageView iv_TireChangeOther1;
	ImageView iv_TireChangeOther2;
	ImageView iv_TireChangeOther3;
	ImageView iv_TireChangePapers;
	ImageView iv_TireChangeRoadwork;
	ImageView iv_TireChangeVin;
	ImageView iv_Tirebefore;
	ImageView iv_Tirecomplate;
	ImageView iv_Tireworking;
	ImageView iv_Trailcar;
	ImageView iv_TrailerOther1;
	ImageView iv_TrailerOther2;
	ImageView iv_TrailerOther3;
	ImageView iv_Unload;
	ImageView iv_Upperplate;
	ImageView iv_Vin;
	ImageView iv_finishOrderOther4;
	LoadingDialog ld;
	/**
	 * Prompt layouts for the same slots. Each is set to GONE in the same step that shows its
	 * ImageView, so a slot never shows both at once.
	 */
	LinearLayout ll_Agreement;
	LinearLayout ll_Battery;
	LinearLayout ll_Destination;
	LinearLayout ll_Emptyaddres;
	LinearLayout ll_FinishOrderOther1;
	LinearLayout ll_FinishOrderOther2;
	LinearLayout ll_FinishOrderOther3;
	LinearLayout ll_Mancar;
	LinearLayout ll_MancarPowerStartpoint;
	LinearLayout ll_Navigation;
	LinearLayout ll_OrtherHelpType1;
	LinearLayout ll_OrtherHelpType2;
	LinearLayout ll_OrtherHelpType3;
	LinearLayout ll_OrtherHelpType4;
	LinearLayout ll_OrtherHelpType5;
	LinearLayout ll_OrtherHelpType6;
	LinearLayout ll_OrtherHelpType7;
	LinearLayout ll_OrtherHelpType8;
	LinearLayout ll_OrtherHelpType9;
	LinearLayout ll_Papers;
	LinearLayout ll_PowerOther1;



	/**
	 * Runs after a picture upload succeeds and routes the result by the picId field. picId is read
	 * when the result arrives, not when the upload started. It must therefore still hold the slot
	 * id that was tapped, or the picture lands in whichever slot picId names now. The method
	 * changes view visibility, so it must be called on the main thread.
	 */
	@Override
	public void orderUploadPicSuccess(PictureBean bean) {

		// The toast and logs run before the slot lookup, so they appear even when picId matches no
		// case.
		MyToast.shortShow(mContext,"照片上传成功");
		MyLog.e("照片上传成功------->" + picId);
		// The image address is the domain and the thumb path joined with no separator, so any
		// slash must already be in one of them. For example, "d/" and "t.jpg" give "d/t.jpg".
		// StringBuilder appends a null part as the text "null", which yields an address that
		// cannot load. If both parts are empty, Picasso rejects the empty path with an exception.
		String sb = new StringBuilder().append(bean.getDomain()).append(bean.getThumb()).toString();
		MyLog.e("照片上传成功----imgFile--->" + sb);


		// Closed before the switch so it is dismissed for every picId, including ones that fall
		// through to default.
		ld.close();
		// Show the uploaded picture in the slot it was taken for and mark that slot as done
		switch (picId){
			// Every case uses the same chain. fit() waits until the target view has been measured,
			// so the ImageView can still be hidden when into() is called and be made visible right
			// after. Every request shares the application-context tag, so pausing or cancelling
			// that tag in Picasso affects all slots together.
			case R.id.f_Agreement:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Agreement);
				// The prompt is hidden before the image is shown. A slot's two views are swapped
				// only inside this method.
				ll_Agreement.setVisibility(View.GONE);
				iv_Agreement.setVisibility(View.VISIBLE);
				// Set only after the views are updated. A failed upload never reaches this method,
				// so the flag stays false and the prompt stays visible.
				isAgreement = true;
				break;

			case R.id.f_Battery:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Battery);
				ll_Battery.setVisibility(View.GONE);
				iv_Battery.setVisibility(View.VISIBLE);
				isBattery = true;
				break;

			case R.id.f_Destination:
				// This case only adds logging. Its view and flag handling match the other flagged
				// slots.
				MyLog.e("tmpOrderId----完成救援-->" + tmpOrderId);
				MyLog.e("picType----imgFile-->" + sb);
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Destination);
				ll_Destination.setVisibility(View.GONE);
				iv_Destination.setVisibility(View.VISIBLE);
				isDestination = true;
				break;

			case R.id.f_Emptyaddres:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Emptyaddres);
				ll_Emptyaddres.setVisibility(View.GONE);
				iv_Emptyaddres.setVisibility(View.VISIBLE);
				isEmptyaddres = true;
				break;

			// The "Other" slots for FinishOrder, Power, Rescuebefore, TireChange and Trailer only
			// swap views. They set no flag, so they stay optional as far as these fields go.
			case R.id.f_FinishOrderOther1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_FinishOrderOther1);
				ll_FinishOrderOther1.setVisibility(View.GONE);
				iv_FinishOrderOther1.setVisibility(View.VISIBLE);
				break;

			case R.id.f_FinishOrderOther2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_FinishOrderOther2);
				ll_FinishOrderOther2.setVisibility(View.GONE);
				iv_FinishOrderOther2.setVisibility(View.VISIBLE);
				break;

			case R.id.f_FinishOrderOther3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_FinishOrderOther3);
				ll_FinishOrderOther3.setVisibility(View.GONE);
				iv_FinishOrderOther3.setVisibility(View.VISIBLE);
				break;

			case R.id.f_Mancar:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Mancar);
				ll_Mancar.setVisibility(View.GONE);
				iv_Mancar.setVisibility(View.VISIBLE);
				isMancar = true;
				break;

			case R.id.f_MancarPowerStartpoint:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_MancarPowerStartpoint);
				ll_MancarPowerStartpoint.setVisibility(View.GONE);
				iv_MancarPowerStartpoint.setVisibility(View.VISIBLE);
				isMancarPowerStartpoint = true;
				break;

			case R.id.f_Navigation:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Navigation);
				ll_Navigation.setVisibility(View.GONE);
				iv_Navigation.setVisibility(View.VISIBLE);
				isNavigation = true;
				break;

			case R.id.f_OrtherHelpType1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType1);
				ll_OrtherHelpType1.setVisibility(View.GONE);
				iv_OrtherHelpType1.setVisibility(View.VISIBLE);
				isOrtherHelpType1 = true;
				break;

			case R.id.f_OrtherHelpType2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType2);
				ll_OrtherHelpType2.setVisibility(View.GONE);
				iv_OrtherHelpType2.setVisibility(View.VISIBLE);
				isOrtherHelpType2 = true;
				break;

			case R.id.f_OrtherHelpType3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType3);
				ll_OrtherHelpType3.setVisibility(View.GONE);
				iv_OrtherHelpType3.setVisibility(View.VISIBLE);
				isOrtherHelpType3 = true;
				break;

			case R.id.f_OrtherHelpType4:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType4);
				ll_OrtherHelpType4.setVisibility(View.GONE);
				iv_OrtherHelpType4.setVisibility(View.VISIBLE);
				isOrtherHelpType4 = true;
				break;

			case R.id.f_OrtherHelpType5:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType5);
				ll_OrtherHelpType5.setVisibility(View.GONE);
				iv_OrtherHelpType5.setVisibility(View.VISIBLE);
				isOrtherHelpType5 = true;
				break;

			case R.id.f_OrtherHelpType6:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType6);
				ll_OrtherHelpType6.setVisibility(View.GONE);
				iv_OrtherHelpType6.setVisibility(View.VISIBLE);
				isOrtherHelpType6 = true;
				break;

			case R.id.f_OrtherHelpType7:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType7);
				ll_OrtherHelpType7.setVisibility(View.GONE);
				iv_OrtherHelpType7.setVisibility(View.VISIBLE);
				isOrtherHelpType7 = true;
				break;

			case R.id.f_OrtherHelpType8:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType8);
				ll_OrtherHelpType8.setVisibility(View.GONE);
				iv_OrtherHelpType8.setVisibility(View.VISIBLE);
				isOrtherHelpType8 = true;
				break;

			case R.id.f_OrtherHelpType9:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType9);
				ll_OrtherHelpType9.setVisibility(View.GONE);
				iv_OrtherHelpType9.setVisibility(View.VISIBLE);
				isOrtherHelpType9 = true;
				break;

			case R.id.f_Papers:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Papers);
				ll_Papers.setVisibility(View.GONE);
				iv_Papers.setVisibility(View.VISIBLE);
				isPapers = true;
				break;

			// The same view swap with no flag as in the FinishOrder "Other" slots. The blank line
			// before break holds no extra step.
			case R.id.f_PowerOther1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerOther1);
				ll_PowerOther1.setVisibility(View.GONE);
				iv_PowerOther1.setVisibility(View.VISIBLE);

				break;

			case R.id.f_PowerOther2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerOther2);
				ll_PowerOther2.setVisibility(View.GONE);
				iv_PowerOther2.setVisibility(View.VISIBLE);
				break;

			case R.id.f_PowerOther3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerOther3);
				ll_PowerOther3.setVisibility(View.GONE);
				iv_PowerOther3.setVisibility(View.VISIBLE);
				break;

			case R.id.f_RescuebeforeOther1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforeOther1);
				ll_RescuebeforeOther1.setVisibility(View.GONE);
				iv_RescuebeforeOther1.setVisibility(View.VISIBLE);

				break;

			case R.id.f_RescuebeforeOther2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforeOther2);
				ll_RescuebeforeOther2.setVisibility(View.GONE);
				iv_RescuebeforeOther2.setVisibility(View.VISIBLE);
				break;

			case R.id.f_RescuebeforeOther3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforeOther3);
				ll_RescuebeforeOther3.setVisibility(View.GONE);
				iv_RescuebeforeOther3.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TireChangeOther1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangeOther1);
				ll_TireChangeOther1.setVisibility(View.GONE);
				iv_TireChangeOther1.setVisibility(View.VISIBLE);

				break;

			case R.id.f_TireChangeOther2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangeOther2);
				ll_TireChangeOther2.setVisibility(View.GONE);
				iv_TireChangeOther2.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TireChangeOther3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangeOther3);
				ll_TireChangeOther3.setVisibility(View.GONE);
				iv_TireChangeOther3.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TrailerOther1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TrailerOther1);
				ll_TrailerOther1.setVisibility(View.GONE);
				iv_TrailerOther1.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TrailerOther2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TrailerOther2);
				ll_TrailerOther2.setVisibility(View.GONE);
				iv_TrailerOther2.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TrailerOther3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TrailerOther3);
				ll_TrailerOther3.setVisibility(View.GONE);
				iv_TrailerOther3.setVisibility(View.VISIBLE);
				break;


			// Papers and Vin slots exist separately for the plain, Power, Rescuebefore and
			// TireChange groups. Each group keeps its own flag, so an upload to one group never
			// marks another.
			case R.id.f_PowerPapers:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerPapers);
				ll_PowerPapers.setVisibility(View.GONE);
				iv_PowerPapers.setVisibility(View.VISIBLE);
				isPowerPapers = true;
				break;

			case R.id.f_RescuebeforePapers:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforePapers);
				ll_RescuebeforePapers.setVisibility(View.GONE);
				iv_RescuebeforePapers.setVisibility(View.VISIBLE);
				isRescuebeforePapers = true;
				break;


			case R.id.f_PowerVin:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerVin);
				ll_PowerVin.setVisibility(View.GONE);
				iv_PowerVin.setVisibility(View.VISIBLE);
				isPowerVin = true;
				break;

			case R.id.f_RescuebeforeVin:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforeVin);
				ll_RescuebeforeVin.setVisibility(View.GONE);
				iv_RescuebeforeVin.setVisibility(View.VISIBLE);
				isRescuebeforeVin = true;
				break;

			case R.id.f_PowerTakeelect:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerTakeelect);
				ll_PowerTakeelect.setVisibility(View.GONE);
				iv_PowerTakeelect.setVisibility(View.VISIBLE);
				isPowerTakeelect = true;
				break;

			case R.id.f_PowerRoadwork:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerRoadwork);
				ll_PowerRoadwork.setVisibility(View.GONE);
				iv_PowerRoadwork.setVisibility(View.VISIBLE);
				isPowerRoadwork = true;
				break;


			// The repeated log lines around the load carry no extra state. Only the view swap and
			// the flag matter to the rest of the class.
			case R.id.f_RescuecomplateD:

				MyLog.e("到达目的地-----f_RescuecomplateD--111111111111--》" + sb);
				MyLog.e("到达目的地-----f_RescuecomplateD---22222222-》" + sb);
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuecomplateD);
				MyLog.e("到达目的地-----f_RescuecomplateD---333333333-》" + sb);
				ll_RescuecomplateD.setVisibility(View.GONE);

				iv_RescuecomplateD.setVisibility(View.VISIBLE);
				isRescuecomplateD = true;
				break;

			case R.id.f_Rescueunderway:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Rescueunderway);
				ll_Rescueunderway.setVisibility(View.GONE);
				iv_Rescueunderway.setVisibility(View.VISIBLE);
				isRescueunderway = true;
				break;

			case R.id.f_Rescuebefore:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Rescuebefore);
				ll_Rescuebefore.setVisibility(View.GONE);
				iv_Rescuebefore.setVisibility(View.VISIBLE);
				isRescuebefore = true;
				break;
			case R.id.f_RescuebeforeDamage:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforeDamage);
				ll_RescuebeforeDamage.setVisibility(View.GONE);
				iv_RescuebeforeDamage.setVisibility(View.VISIBLE);
				isRescuebeforeDamage = true;
				break;
			case R.id.f_Roidsign:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Roidsign);
				ll_Roidsign.setVisibility(View.GONE);
				iv_Roidsign.setVisibility(View.VISIBLE);
				isRoidsign = true;
				break;
			case R.id.f_Roadwork:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Roadwork);
				ll_Roadwork.setVisibility(View.GONE);
				iv_Roadwork.setVisibility(View.VISIBLE);
				isRoadwork = true;
				break;


			// Also only logs extra. Note that RoadworkD and RoadworkE are separate slots from
			// Roadwork, each with its own view pair and flag.
			case R.id.f_RoadworkD:
				MyLog.e("到达目的地-----f_RoadworkD----》" + sb);
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RoadworkD);
				MyLog.e("-------------------->");
				ll_RoadworkD.setVisibility(View.GONE);
				iv_RoadworkD.setVisibility(View.VISIBLE);
				isRoadworkD = true;
				break;
			case R.id.f_RoadworkE:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RoadworkE);
				ll_RoadworkE.setVisibility(View.GONE);
				iv_RoadworkE.setVisibility(View.VISIBLE);
				isRoadworkE = true;
				break;
			case R.id.f_Trailcar:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Trailcar);
				ll_Trailcar.setVisibility(View.GONE);
				iv_Trailcar.setVisibility(View.VISIBLE);
				isTrailcar = true;
				break;
			case R.id.f_Tirecomplate:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Tirecomplate);
				ll_Tirecomplate.setVisibility(View.GONE);
				iv_Tirecomplate.setVisibility(View.VISIBLE);
				isTirecomplate = true;
				break;
			case R.id.f_Tirebefore:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Tirebefore);
				ll_Tirebefore.setVisibility(View.GONE);
				iv_Tirebefore.setVisibility(View.VISIBLE);
				isTirebefore = true;
				break;
			case R.id.f_Tireworking:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Tireworking);
				ll_Tireworking.setVisibility(View.GONE);
				iv_Tireworking.setVisibility(View.VISIBLE);
				isTireworking = true;
				break;
			case R.id.f_Upperplate:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Upperplate);
				ll_Upperplate.setVisibility(View.GONE);
				iv_Upperplate.setVisibility(View.VISIBLE);
				isUpperplate = true;
				break;
			case R.id.f_Unload:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Unload);
				ll_Unload.setVisibility(View.GONE);
				iv_Unload.setVisibility(View.VISIBLE);
				isUnload = true;
				break;
			case R.id.f_Vin:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Vin);
				ll_Vin.setVisibility(View.GONE);
				iv_Vin.setVisibility(View.VISIBLE);
				isVin = true;
				break;
			// Lowercase "finishOrderOther4" is a distinct id from the FinishOrderOther1 to 3 ids.
			// Like them, it sets no flag.
			case R.id.f_finishOrderOther4:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_finishOrderOther4);
				ll_finishOrderOther4.setVisibility(View.GONE);
				iv_finishOrderOther4.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TireChangePapers:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangePapers);
				ll_TireChangePapers.setVisibility(View.GONE);
				iv_TireChangePapers.setVisibility(View.VISIBLE);
				isTireChangePapers = true;
				break;

			case R.id.f_TireChangeVin:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangeVin);
				ll_TireChangeVin.setVisibility(View.GONE);
				iv_TireChangeVin.setVisibility(View.VISIBLE);
				isTireChangeVin = true;
				break;
			case R.id.f_TireChangeRoadwork:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangeRoadwork);
				ll_TireChangeRoadwork.setVisibility(View.GONE);
				iv_TireChangeRoadwork.setVisibility(View.VISIBLE);
				isTireChangeRoadwork = true;
				break;

			// An id that matches no slot changes no view and no flag. Only the toast, logs and
			// close above have taken effect.
			default:
				break;
		}
	}

}
