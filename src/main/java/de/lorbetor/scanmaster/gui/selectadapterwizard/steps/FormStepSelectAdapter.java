/*
 * Wizard step that collects the adapter's address, using the layout chosen by the earlier
 * connectionType. For "WIFI" it shows IP and port fields filled from myIP and myPort; each edit
 * updates the matching field and runs checkData. Otherwise it shows a Bluetooth button that opens
 * BluetoothDeviceListActivity, behind a permission check on SDK 31 and above. onActivityResult
 * keeps the returned name and address. onExit then copies the gathered values into the
 * @ContextVariable fields.
 */
package de.lorbetor.scanmaster.gui.selectadapterwizard.steps;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import de.lorbetor.scanmaster.gui.fragments.preferences.BluetoothDeviceListActivity;

import java.util.regex.Pattern;

import org.priratra.wizardroid.WizardStep;
import org.priratra.wizardroid.persistence.ContextVariable;

import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.ViewIds2;
import unnamed.ViewIds4;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionRequest;

public final class FormStepSelectAdapter
extends WizardStep {
    public static final FormStepSelectAdapter$Companion Companion = new FormStepSelectAdapter$Companion(null);
    /**
     * Request code for the device list; showBTAdapter and onActivityResult use the literal 1000,
     * which must stay equal to this value.
     */
    private static final int ACTIVITY_RESULT_CHOOSE_DEVICE = 1000;
    public static final int $stable = 8;
    static final Pattern PATTERN = Pattern.compile("^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");
    @ContextVariable
    private String connectionType;
    @ContextVariable
    private String bluetoothAddress;
    @ContextVariable
    private String bluetoothName;
    @ContextVariable
    private String wifiIP;
    @ContextVariable
    private String wifiPort;
    /**
     * Working copies that change on every edit; they reach wifiIP and wifiPort only through
     * checkData or onExit.
     */
    String myIP = "192.168.0.10";
    private String myBtName;
    private String myBtAddress;
    String myPort = "35000";
    private EditText editTextIP;
    private EditText editTextPort;
    /**
     * Normal colour of the IP field, captured in onCreateView before any red marking so checkData
     * can restore it; it stays 0 when the field is absent.
     */
    private int textColor;
    private boolean isComplete;

    final void checkData() {
        boolean isIPOK = Companion.validateIP(this.myIP);
        // Only the port's length is tested, 2 to 5 characters: "35000" passes, while "8" and
        // "123456" fail.
        int n = this.myPort.length();
        boolean isPortOK = 2 <= n && n < 6;
        if (this.editTextIP != null) {
            EditText editText = this.editTextIP;
            editText.setTextColor(isIPOK ? this.textColor : Color.rgb(255, 0, 0));
        }
        if (this.editTextPort != null) {
            EditText editText = this.editTextPort;
            editText.setTextColor(isPortOK ? this.textColor : Color.rgb(255, 0, 0));
        }
        boolean isDataOK = isIPOK & isPortOK;
        // wifiIP and wifiPort are copied only when the state turns from invalid to valid; later
        // valid edits are copied by onExit instead.
        if (isDataOK) {
            if (!this.isComplete) {
                this.isComplete = true;
                this.wifiIP = this.myIP;
                this.wifiPort = this.myPort;
            }
        } else if (this.isComplete) {
            this.isComplete = false;
        }
    }

    private final void showRationaleDialog(int messageResource, PermissionRequest request) {
        // Not cancelable, so the request always ends through Allow, which proceeds, or Deny, which
        // cancels.
        new AlertDialog.Builder(this.requireContext()).setPositiveButton(StringIds.str_button_Allow, (dialog, which) -> FormStepSelectAdapter.proceedRequest(request, dialog, which)).setNegativeButton(StringIds.str_button_Deny, (dialog, which) -> FormStepSelectAdapter.cancelRequest(request, dialog, which)).setCancelable(false).setMessage(messageResource).show();
    }

    public static void proceedRequest(PermissionRequest request, DialogInterface dialog, int which) {
        request.proceed();
    }

    public static void cancelRequest(PermissionRequest request, DialogInterface dialog, int which) {
        request.cancel();
    }

    private final void showSnackBar(int messageResource, int backgoundColor, int textColor) {
        Activity activity = this.requireActivity();
        // The host layout must contain wizard_activity as a FrameLayout, or the cast fails; -1 is
        // Snackbar.LENGTH_SHORT.
        Snackbar bar = Snackbar.make((View)((FrameLayout)activity.findViewById(ViewIds4.wizard_activity)), messageResource, -1);
        View view = bar.getView();
        view.setBackgroundColor(backgoundColor);
        ((TextView)view.findViewById(ViewIds2.snackbar_text)).setTextColor(textColor);
        bar.show();
    }

    public final EditText getEditTextIP() {
        return this.editTextIP;
    }

    public final EditText getEditTextPort() {
        return this.editTextPort;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final boolean isComplete() {
        return this.isComplete;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on the device-list request, and only when an Intent came back.
        if (requestCode == 1000 && data != null) {
            Bundle bundle;
            // A missing extras bundle or key becomes the string "null" through String.valueOf.
            String btName = String.valueOf((bundle = data.getExtras()) != null ? bundle.get(BluetoothDeviceListActivity.EXTRA_DEVICE_NAME) : null);
            Bundle bundle2 = data.getExtras();
            String btAdress = String.valueOf(bundle2 != null ? bundle2.get(BluetoothDeviceListActivity.EXTRA_DEVICE_ADDRESS) : null);
            TextView textViewBTAdress = this.getView() != null ? (TextView)this.getView().findViewById(ViewIds4.textViewBtAdapter) : null;
            // Accepts the pick only when the address has 17 characters, as in "AA:BB:CC:DD:EE:FF".
            // A missing address ("null", 4 characters) is ignored, and the earlier pick is kept.
            if (btAdress.length() == 17) {
                this.myBtName = btName;
                this.myBtAddress = btAdress;
                if (textViewBTAdress != null) {
                    textViewBTAdress.setText((CharSequence)(btName + " (" + btAdress + ")"));
                }
            }
        }
    }

    public final void onBluetoothDenied() {
        this.showSnackBar(StringIds.str_permission_denied_Bluetooth, -65536, -1);
    }

    public final void onBluetoothNeverAskAgain() {
        // The null listener means OK only closes the dialog.
        new AlertDialog.Builder(this.requireContext()).setPositiveButton(StringIds.tx_btn_ok, null).setCancelable(true).setMessage(StringIds.str_permission_never_ask_again_Bluetooth).show();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // areEqual returns false for a null connectionType, so an unset type falls through to the
        // Bluetooth layout.
        if (Intrinsics.areEqual(this.connectionType, "WIFI")) {
            view = inflater.inflate(LayoutIds.wizard_adapterselect_step_adapter_wifi, container, false);
            this.editTextIP = (EditText)view.findViewById(ViewIds4.editTextIP);
            EditText editText = this.editTextIP;
            this.textColor = editText != null ? editText.getCurrentTextColor() : 0;
            if (this.editTextIP != null) {
                // The text is set before the watcher is added, so the prefill does not trigger
                // checkData.
                this.editTextIP.setText(this.myIP);
            }
            if (this.editTextIP != null) {
                EditText ipEditText = this.editTextIP;
				ipEditText.addTextChangedListener(new FormStepSelectAdapter$TextChangedListener(FormStepSelectAdapter.this, ipEditText){
					@Override
					public void afterTextChanged(Editable editable) {
						super.afterTextChanged(editable);
						// Text equal to myIP neither overwrites it nor reruns checkData.
						if (!Intrinsics.areEqual(myIP, editable.toString())) {
							myIP = editable.toString();
							checkData();
						}
					}

					@Override
					public void onTextChanged(Object target, Editable editable) {
					}
				});

            }
            this.editTextPort = (EditText)view.findViewById(ViewIds4.editTextPort);
            if (this.editTextPort != null) {
                this.editTextPort.setText(this.myPort);
            }
            if (this.editTextPort != null) {
                EditText portEditText = this.editTextPort;
				FormStepSelectAdapter$TextChangedListener textChangedListener = new FormStepSelectAdapter$TextChangedListener(this, portEditText){
					@Override
					public void afterTextChanged(Editable editable) {
						super.afterTextChanged(editable);
						// Same guard as the IP field, applied to myPort.
						if (!Intrinsics.areEqual(myPort, editable.toString())) {
							myPort = editable.toString();
							checkData();
						}
					}

					@Override
					public void onTextChanged(Object target, Editable editable) {
					}
				};
                portEditText.addTextChangedListener(textChangedListener);
            }
        } else {
            view = inflater.inflate(LayoutIds.wizard_adapterselect_step_adapter_bt, container, false);
            ((Button)view.findViewById(ViewIds4.buttonSelectBtAdapter)).setOnClickListener(given -> FormStepSelectAdapter.onSelectBtAdapterClicked(this, given));
            // Shows an adapter kept from an earlier visit; both values must be non-null and the
            // name non-empty.
            if (this.bluetoothName != null & this.bluetoothAddress != null && !Intrinsics.areEqual(this.bluetoothName, "")) {
                TextView textViewBTAdaptor = (TextView)view.findViewById(ViewIds4.textViewBtAdapter);
                textViewBTAdaptor.setText(this.bluetoothName + " (" + this.bluetoothAddress + ")");
            }
        }
        return view;
    }

    public static void onSelectBtAdapterClicked(FormStepSelectAdapter adapter, View it) {
        // On SDK 31 and above, opening the list goes through the permissions dispatcher; older
        // versions open it directly.
        if (Build.VERSION.SDK_INT >= 31) {
            FormStepSelectAdapterPermissionsDispatcher.showBTAdapterWithPermissionCheck(adapter);
        } else {
            adapter.showBTAdapter();
        }
    }

	/**
	 * Always copies the current input back into the annotated fields, even when the step is left
	 * by going back; the Bluetooth adapter only once one was picked here.
	 */
	public void onExit(int direction) {
		// direction irrelevant
		if (this.myBtAddress != null) {
			// myBtAddress is set only by an accepted pick in onActivityResult, so an adapter
			// already in the context stays when nothing new was picked.
			this.bluetoothName = this.myBtName;
			this.bluetoothAddress = this.myBtAddress;
		}
		this.wifiPort = this.myPort;
		this.wifiIP = this.myIP;
	}

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can finish a request started in
        // onSelectBtAdapterClicked.
        FormStepSelectAdapterPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public final void setComplete(boolean complete) {
        this.isComplete = complete;
    }

    public final void setEditTextIP(EditText editText) {
        this.editTextIP = editText;
    }

    public final void setEditTextPort(EditText editText) {
        this.editTextPort = editText;
    }

    public final void setTextColor(int color) {
        this.textColor = color;
    }

    public final void showBTAdapter() {
        Intent enableIntent = new Intent(this.getActivity(), BluetoothDeviceListActivity.class);
        // The picked device comes back in onActivityResult under this request code.
        this.startActivityForResult(enableIntent, 1000);
    }

    public final void showRationaleForBluetooth(PermissionRequest request) {
        // Shows the Bluetooth rationale text; the user's answer in that dialog resolves the
        // request.
        this.showRationaleDialog(StringIds.str_permission_request_Bluetooth, request);
    }
}
