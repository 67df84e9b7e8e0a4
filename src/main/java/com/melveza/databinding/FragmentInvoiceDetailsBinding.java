/*
 * Binds the invoice details layout's views to an InvoiceDetailsModel and an
 * InvoiceDetailsViewHandler. Six model strings are pushed into text views, and edits in those
 * views are written back into the model. Setters record which input changed as bits in mDirtyFlags
 * (0x1 model, 0x2 handler, 0x4 setup) and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views that depend on them. All inflate and bind
 * factories end in the constructor, which maps the view tree into 25 slots, assigns the view
 * fields and marks the setup bit dirty.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.model.InvoiceDetailsModel;
import com.melveza.home.viewHandler.InvoiceDetailsViewHandler;
import com.melveza.utils.common.CustomBinding;

public class FragmentInvoiceDetailsBinding extends ViewDataBinding {

	/**
	 * Null tells mapBindings that this layout has no included layouts to resolve.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps ids of views that have an id but no binding expression to slots 16 through 24 of the
	 * bindings array; the constructor reads those slots back by the same numbers.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.llMainLayout, 16);
		sViewsWithIds.put(R.id.logoImage, 17);
		sViewsWithIds.put(R.id.logoText, 18);
		sViewsWithIds.put(R.id.llListTittle, 19);
		sViewsWithIds.put(R.id.rvInvoiceAmountList, 20);
		sViewsWithIds.put(R.id.llGrandTotal, 21);
		sViewsWithIds.put(R.id.llDiscount, 22);
		sViewsWithIds.put(R.id.llPayment, 23);
		sViewsWithIds.put(R.id.llDue, 24);
	}
	@NonNull
	public final Button btnPayment;
	@NonNull
	public final FrameLayout invoiceDetailsContent;
	@NonNull
	public final LinearLayout llDiscount;
	@NonNull
	public final LinearLayout llDue;
	@NonNull
	public final LinearLayout llGrandTotal;
	@NonNull
	public final LinearLayout llListTittle;
	@NonNull
	public final LinearLayout llMainLayout;
	@NonNull
	public final LinearLayout llPayment;
	@NonNull
	public final ImageView logoImage;
	@NonNull
	public final TextView logoText;
	/**
	 * Private text views have no id of their own and only receive a font in the setup pass; each
	 * name's number is the slot it is read from.
	 */
	@NonNull
	private final TextView mboundView11;
	@NonNull
	private final TextView mboundView13;
	@NonNull
	private final TextView mboundView4;
	@NonNull
	private final TextView mboundView5;
	@NonNull
	private final TextView mboundView6;
	@NonNull
	private final TextView mboundView7;
	@NonNull
	private final TextView mboundView9;
	@NonNull
	public final RecyclerView rvInvoiceAmountList;
	@NonNull
	public final TextView tvDiscount;
	@NonNull
	public final TextView tvDue;
	@NonNull
	public final TextView tvGrandTotal;
	@NonNull
	public final TextView tvInvoiceDate;
	@NonNull
	public final TextView tvInvoiceNo;
	@NonNull
	public final TextView tvNoData;
	@NonNull
	public final TextView tvPayment;
	/**
	 * When null, the text block in executeBindings passes null strings, and every inverse listener
	 * skips writing back.
	 */
	@Nullable
	private InvoiceDetailsModel mInvoiceDetailsModel;
	@Nullable
	private InvoiceDetailsViewHandler mInvoiceDetailsViewHandler;
	/**
	 * Created on first use and reused on later rebinds, so changing the handler only swaps the
	 * target inside the same listener object.
	 */
	private OnClickListenerImpl mInvoiceDetailsViewHandlerOnPaymentClickAndroidViewViewOnClickListener;

	/**
	 * Runs when tvDiscount's text changes after the setup pass has registered it, and copies the
	 * current text into the model via setInvoiceDiscount. The field is read once into a local so
	 * the null check and the call use the same model object.
	 */
	private InverseBindingListener tvDiscountandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mInvoiceDetailsModel.invoiceDiscount
			//         is mInvoiceDetailsModel.setInvoiceDiscount((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDiscount);
			// localize variables for thread safety
			// mInvoiceDetailsModel != null
			boolean mInvoiceDetailsModelJavaLangObjectNull = false;
			// mInvoiceDetailsModel
			InvoiceDetailsModel mInvoiceDetailsModel = FragmentInvoiceDetailsBinding.this.mInvoiceDetailsModel;

			// With no model bound, the edited text stays only in the view.
			mInvoiceDetailsModelJavaLangObjectNull = (mInvoiceDetailsModel) != (null);
			if (mInvoiceDetailsModelJavaLangObjectNull) {
				mInvoiceDetailsModel.setInvoiceDiscount(callbackArg_0);
			}
		}
	};
	/**
	 * Same write-back pattern as the discount listener, for tvDue into setInvoiceDue.
	 */
	private InverseBindingListener tvDueandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mInvoiceDetailsModel.invoiceDue
			//         is mInvoiceDetailsModel.setInvoiceDue((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDue);
			// localize variables for thread safety
			// mInvoiceDetailsModel != null
			boolean mInvoiceDetailsModelJavaLangObjectNull = false;
			// mInvoiceDetailsModel
			InvoiceDetailsModel mInvoiceDetailsModel = FragmentInvoiceDetailsBinding.this.mInvoiceDetailsModel;

			mInvoiceDetailsModelJavaLangObjectNull = (mInvoiceDetailsModel) != (null);
			if (mInvoiceDetailsModelJavaLangObjectNull) {
				mInvoiceDetailsModel.setInvoiceDue(callbackArg_0);
			}
		}
	};
	/**
	 * Same write-back pattern, for tvGrandTotal into setInvoiceTotal.
	 */
	private InverseBindingListener tvGrandTotalandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mInvoiceDetailsModel.invoiceTotal
			//         is mInvoiceDetailsModel.setInvoiceTotal((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGrandTotal);
			// localize variables for thread safety
			// mInvoiceDetailsModel != null
			boolean mInvoiceDetailsModelJavaLangObjectNull = false;
			// mInvoiceDetailsModel
			InvoiceDetailsModel mInvoiceDetailsModel = FragmentInvoiceDetailsBinding.this.mInvoiceDetailsModel;

			mInvoiceDetailsModelJavaLangObjectNull = (mInvoiceDetailsModel) != (null);
			if (mInvoiceDetailsModelJavaLangObjectNull) {
				mInvoiceDetailsModel.setInvoiceTotal(callbackArg_0);
			}
		}
	};
	/**
	 * Same write-back pattern, for tvInvoiceDate into setInvoiceDate.
	 */
	private InverseBindingListener tvInvoiceDateandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mInvoiceDetailsModel.invoiceDate
			//         is mInvoiceDetailsModel.setInvoiceDate((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(tvInvoiceDate);
			// localize variables for thread safety
			// mInvoiceDetailsModel != null
			boolean mInvoiceDetailsModelJavaLangObjectNull = false;
			// mInvoiceDetailsModel
			InvoiceDetailsModel mInvoiceDetailsModel = FragmentInvoiceDetailsBinding.this.mInvoiceDetailsModel;

			mInvoiceDetailsModelJavaLangObjectNull = (mInvoiceDetailsModel) != (null);
			if (mInvoiceDetailsModelJavaLangObjectNull) {
				mInvoiceDetailsModel.setInvoiceDate(callbackArg_0);
			}
		}
	};
	/**
	 * Same write-back pattern, for tvInvoiceNo into setInvoiceNo.
	 */
	private InverseBindingListener tvInvoiceNoandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mInvoiceDetailsModel.invoiceNo
			//         is mInvoiceDetailsModel.setInvoiceNo((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(tvInvoiceNo);
			// localize variables for thread safety
			// mInvoiceDetailsModel != null
			boolean mInvoiceDetailsModelJavaLangObjectNull = false;
			// mInvoiceDetailsModel
			InvoiceDetailsModel mInvoiceDetailsModel = FragmentInvoiceDetailsBinding.this.mInvoiceDetailsModel;

			mInvoiceDetailsModelJavaLangObjectNull = (mInvoiceDetailsModel) != (null);
			if (mInvoiceDetailsModelJavaLangObjectNull) {
				mInvoiceDetailsModel.setInvoiceNo(callbackArg_0);
			}
		}
	};
	/**
	 * Same write-back pattern, for tvPayment into setInvoicePayment.
	 */
	private InverseBindingListener tvPaymentandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of mInvoiceDetailsModel.invoicePayment
			//         is mInvoiceDetailsModel.setInvoicePayment((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPayment);
			// localize variables for thread safety
			// mInvoiceDetailsModel != null
			boolean mInvoiceDetailsModelJavaLangObjectNull = false;
			// mInvoiceDetailsModel
			InvoiceDetailsModel mInvoiceDetailsModel = FragmentInvoiceDetailsBinding.this.mInvoiceDetailsModel;

			mInvoiceDetailsModelJavaLangObjectNull = (mInvoiceDetailsModel) != (null);
			if (mInvoiceDetailsModelJavaLangObjectNull) {
				mInvoiceDetailsModel.setInvoicePayment(callbackArg_0);
			}
		}
	};

	/**
	 * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
	 * invalidateAll narrows the value to 0x4.
	 */
	private long mDirtyFlags = -1L;

	/**
	 * Passes 0 observable local fields to the superclass, which matches onFieldChange never
	 * reporting a change.
	 */
	public FragmentInvoiceDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Fills 25 slots: slots 0 to 15 are views whose tags mark binding expressions, and slots
		// 16 to 24 come from sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
		this.btnPayment = (Button) bindings[15];
		// Clears the tag that mapBindings used to locate this view; views read from id-only slots
		// were never tagged and are left alone.
		this.btnPayment.setTag(null);
		this.invoiceDetailsContent = (FrameLayout) bindings[0];
		this.invoiceDetailsContent.setTag(null);
		this.llDiscount = (LinearLayout) bindings[22];
		this.llDue = (LinearLayout) bindings[24];
		this.llGrandTotal = (LinearLayout) bindings[21];
		this.llListTittle = (LinearLayout) bindings[19];
		this.llMainLayout = (LinearLayout) bindings[16];
		this.llPayment = (LinearLayout) bindings[23];
		this.logoImage = (ImageView) bindings[17];
		this.logoText = (TextView) bindings[18];
		this.mboundView11 = (TextView) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView13 = (TextView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView9 = (TextView) bindings[9];
		this.mboundView9.setTag(null);
		this.rvInvoiceAmountList = (RecyclerView) bindings[20];
		this.tvDiscount = (TextView) bindings[10];
		this.tvDiscount.setTag(null);
		this.tvDue = (TextView) bindings[14];
		this.tvDue.setTag(null);
		this.tvGrandTotal = (TextView) bindings[8];
		this.tvGrandTotal.setTag(null);
		this.tvInvoiceDate = (TextView) bindings[3];
		this.tvInvoiceDate.setTag(null);
		this.tvInvoiceNo = (TextView) bindings[2];
		this.tvInvoiceNo.setTag(null);
		this.tvNoData = (TextView) bindings[1];
		this.tvNoData.setTag(null);
		this.tvPayment = (TextView) bindings[12];
		this.tvPayment.setTag(null);
		// Stores this binding on the root view so DataBindingUtil can find it from the view later.
		setRootTag(root);
		// Sets only bit 0x4, but both the 0x5 and 0x6 masks include it. The first executeBindings
		// therefore also runs the model and handler blocks, with both still null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, which drops any pending 0x1 or 0x2 bits. Nothing is lost,
			// because 0x4 alone reruns every block in executeBindings.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero bit means executeBindings still has work to do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.invoiceDetailsModel == variableId) {
			setInvoiceDetailsModel((InvoiceDetailsModel) variable);
		} else if (BR.invoiceDetailsViewHandler == variableId) {
			setInvoiceDetailsViewHandler((InvoiceDetailsViewHandler) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Only marks bit 0x1 and requests a rebind; the text views change on the next executeBindings,
	 * not during this call.
	 */
	public void setInvoiceDetailsModel(@Nullable InvoiceDetailsModel InvoiceDetailsModel) {
		this.mInvoiceDetailsModel = InvoiceDetailsModel;
		synchronized (this) {
			// Later edits inside the same model object are not observed, because onFieldChange
			// reports nothing. Showing them needs this setter called again, or invalidateAll.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.invoiceDetailsModel);
		super.requestRebind();
	}

	@Nullable
	public InvoiceDetailsModel getInvoiceDetailsModel() {
		return mInvoiceDetailsModel;
	}

	/**
	 * Marks bit 0x2 so the next pass rebuilds the payment button's click listener from the new
	 * handler.
	 */
	public void setInvoiceDetailsViewHandler(@Nullable InvoiceDetailsViewHandler InvoiceDetailsViewHandler) {
		this.mInvoiceDetailsViewHandler = InvoiceDetailsViewHandler;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.invoiceDetailsViewHandler);
		super.requestRebind();
	}

	@Nullable
	public InvoiceDetailsViewHandler getInvoiceDetailsViewHandler() {
		return mInvoiceDetailsViewHandler;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String invoiceDetailsModelInvoiceDiscount = null;
		String invoiceDetailsModelInvoiceDue = null;
		// Model and handler are read once, so a setter racing with this pass cannot swap them
		// halfway through.
		InvoiceDetailsModel invoiceDetailsModel = mInvoiceDetailsModel;
		String invoiceDetailsModelInvoiceDate = null;
		String invoiceDetailsModelInvoicePayment = null;
		String invoiceDetailsModelInvoiceNo = null;
		android.view.View.OnClickListener invoiceDetailsViewHandlerOnPaymentClickAndroidViewViewOnClickListener = null;
		String invoiceDetailsModelInvoiceTotal = null;
		InvoiceDetailsViewHandler invoiceDetailsViewHandler = mInvoiceDetailsViewHandler;

		// 0x5 selects model-changed or setup. For example, flags of 0x2 give 0x2 & 0x5 = 0, so a
		// handler-only change skips reading the model and leaves the texts untouched.
		if ((dirtyFlags & 0x5L) != 0) {
			// A null model leaves all six strings null, and they are still passed to setText in
			// the last block.
			if (invoiceDetailsModel != null) {
				invoiceDetailsModelInvoiceDiscount = invoiceDetailsModel.getInvoiceDiscount();
				invoiceDetailsModelInvoiceDue = invoiceDetailsModel.getInvoiceDue();
				invoiceDetailsModelInvoiceDate = invoiceDetailsModel.getInvoiceDate();
				invoiceDetailsModelInvoicePayment = invoiceDetailsModel.getInvoicePayment();
				invoiceDetailsModelInvoiceNo = invoiceDetailsModel.getInvoiceNo();
				invoiceDetailsModelInvoiceTotal = invoiceDetailsModel.getInvoiceTotal();
			}
		}
		// 0x6 selects handler-changed or setup; with a null handler the listener local stays null.
		if ((dirtyFlags & 0x6L) != 0) {

			if (invoiceDetailsViewHandler != null) {
				// read invoiceDetailsViewHandler.onPaymentClick
				invoiceDetailsViewHandlerOnPaymentClickAndroidViewViewOnClickListener = (((mInvoiceDetailsViewHandlerOnPaymentClickAndroidViewViewOnClickListener == null) ? (mInvoiceDetailsViewHandlerOnPaymentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInvoiceDetailsViewHandlerOnPaymentClickAndroidViewViewOnClickListener).setValue(invoiceDetailsViewHandler));
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// A null handler passes a null listener, so the button no longer forwards clicks to
			// any earlier handler.
			this.btnPayment.setOnClickListener(invoiceDetailsViewHandlerOnPaymentClickAndroidViewViewOnClickListener);
		}
		// Bit 0x4 is set only by invalidateAll, so fonts and text watchers are applied once at
		// construction and again on each explicit invalidateAll.
		if ((dirtyFlags & 0x4L) != 0) {

			CustomBinding.setFont(this.btnPayment, "bold");
			CustomBinding.setFont(this.mboundView11, "medium");
			CustomBinding.setFont(this.mboundView13, "medium");
			CustomBinding.setFont(this.mboundView4, "medium");
			CustomBinding.setFont(this.mboundView5, "medium");
			CustomBinding.setFont(this.mboundView6, "medium");
			CustomBinding.setFont(this.mboundView7, "medium");
			CustomBinding.setFont(this.mboundView9, "medium");
			CustomBinding.setFont(this.tvDiscount, "medium");
			// Hooks the inverse listener to the view's text changes; the other three callback
			// slots are left null.
			TextViewBindingAdapter.setTextWatcher(this.tvDiscount, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
					tvDiscountandroidTextAttrChanged);
			CustomBinding.setFont(this.tvDue, "medium");
			TextViewBindingAdapter.setTextWatcher(this.tvDue, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
					tvDueandroidTextAttrChanged);
			CustomBinding.setFont(this.tvGrandTotal, "medium");
			TextViewBindingAdapter.setTextWatcher(this.tvGrandTotal, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
					tvGrandTotalandroidTextAttrChanged);
			CustomBinding.setFont(this.tvInvoiceDate, "regular");
			TextViewBindingAdapter.setTextWatcher(this.tvInvoiceDate, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
					tvInvoiceDateandroidTextAttrChanged);
			CustomBinding.setFont(this.tvInvoiceNo, "regular");
			TextViewBindingAdapter.setTextWatcher(this.tvInvoiceNo, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
					tvInvoiceNoandroidTextAttrChanged);
			// tvNoData gets only a font here and is given no text or watcher anywhere in this
			// class.
			CustomBinding.setFont(this.tvNoData, "regular");
			CustomBinding.setFont(this.tvPayment, "medium");
			TextViewBindingAdapter.setTextWatcher(this.tvPayment, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
					tvPaymentandroidTextAttrChanged);
		}
		// The text block runs after the setup block in the same pass, so on the first pass the
		// watchers are already in place when the texts are set.
		if ((dirtyFlags & 0x5L) != 0) {

			TextViewBindingAdapter.setText(this.tvDiscount, invoiceDetailsModelInvoiceDiscount);
			TextViewBindingAdapter.setText(this.tvDue, invoiceDetailsModelInvoiceDue);
			TextViewBindingAdapter.setText(this.tvGrandTotal, invoiceDetailsModelInvoiceTotal);
			TextViewBindingAdapter.setText(this.tvInvoiceDate, invoiceDetailsModelInvoiceDate);
			TextViewBindingAdapter.setText(this.tvInvoiceNo, invoiceDetailsModelInvoiceNo);
			TextViewBindingAdapter.setText(this.tvPayment, invoiceDetailsModelInvoicePayment);
		}
	}

	@NonNull
	public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_details,
				root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Goes through bind, so the tag check there applies to this path too.
		return bind(inflater.inflate(R.layout.fragment_invoice_details, null, false), bindingComponent);
	}

	@NonNull
	public static FragmentInvoiceDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentInvoiceDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Rejects any view not inflated from this layout, since the slot numbers and casts in the
		// constructor only fit that tree.
		if (!"layout/fragment_invoice_details_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentInvoiceDetailsBinding(bindingComponent, view);
	}

	/**
	 * Forwards button clicks to the handler stored by setValue.
	 */
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		private InvoiceDetailsViewHandler value;

		public OnClickListenerImpl setValue(InvoiceDetailsViewHandler value) {
			this.value = value;
			// Returns null for a null handler, so callers can pass the result straight to
			// setOnClickListener.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Assumes value is non-null, which holds while the listener is installed only through
			// a non-null setValue result.
			this.value.onPaymentClick(arg0);
		}
	}
}
