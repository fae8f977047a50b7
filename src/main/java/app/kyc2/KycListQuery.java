/*
 * Two callbacks in one Function1, chosen by mode. Mode 0 runs the SQL held in source on the given
 * connection and binds items as positional string arguments. It then turns each result row into a
 * KycData by reading columns found by name, and returns the list. Any other mode treats obj as the
 * JSON text of a list response for the ShareBondFragment in source. It hides the loading
 * indicator, shows a toast for a non-zero status, and appends each object of the result array to
 * items. It then enables the proceed button and hands the list to populateInvestors.
 */
package app.kyc2;

import dbutil.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

import sqlite.RequestResult;

import sqlite.SqlStatement;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.Toast;

import app.databinding.FormBinding9;

import app.fd.ShareBondFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

public final class KycListQuery implements Function1 {
    public final int mode;
    public final Object source;
    public final List items;

    /**
     * The arguments come in the order source, items, mode, unlike the mode-first order of the
     * other handlers here.
     */
    public KycListQuery(Object source, List items, int mode) {
        this.mode = mode;
        this.source = source;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            // mode 0 reads KYC rows with the query in source and the arguments in items
            case 0: {
                // obj must be the database connection, source must be SQL text and items a list of
                // strings.
                RequestResult _connection = (RequestResult) obj;
                SqlStatement _stmt = _connection.compileStatement((String) this.source);
                try {
                    // Placeholders are 1-based and bound in list order, with a null element bound
                    // as SQL NULL. For items ["X", null] the query gets ?1 = 'X' and ?2 = NULL. A
                    // non-String element makes the assignment from the iterator throw.
                    int _argIndex = 1;
                    Iterator<String> it = this.items.iterator();
                    while (it.hasNext()) {
                        String _item = it.next();
                        if (_item == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindString(_argIndex, _item);
                        }
                        _argIndex++;
                    }
                    // Each column is found by name once, before any row is read, so the query may
                    // list the columns in any order or select extra ones.
                    final int _columnIndexOfId = CursorUtil.getColumnIndex(_stmt, "id");
                    final int _columnIndexOfStatus = CursorUtil.getColumnIndex(_stmt, "status");
                    final int _columnIndexOfServiceMsg = CursorUtil.getColumnIndex(_stmt, "serviceMSG");
                    final int _columnIndexOfName = CursorUtil.getColumnIndex(_stmt, "name");
                    final int _columnIndexOfFirstName = CursorUtil.getColumnIndex(_stmt, "firstName");
                    final int _columnIndexOfMiddleName = CursorUtil.getColumnIndex(_stmt, "middleName");
                    final int _columnIndexOfLastName = CursorUtil.getColumnIndex(_stmt, "lastName");
                    final int _columnIndexOfKra = CursorUtil.getColumnIndex(_stmt, "kra");
                    final int _columnIndexOfKycDateOfUpload = CursorUtil.getColumnIndex(_stmt,
                            "kycDateOfUpload");
                    final int _columnIndexOfKycStatusDate = CursorUtil.getColumnIndex(_stmt,
                            "kycStatusDate");
                    final int _columnIndexOfKycStatus = CursorUtil.getColumnIndex(_stmt, "kycStatus");
                    final int _columnIndexOfKycRequired = CursorUtil.getColumnIndex(_stmt, "kycRequired");
                    final int _columnIndexOfOnBoardingContinue = CursorUtil.getColumnIndex(_stmt,
                            "onBoardingContinue");
                    final int _columnIndexOfAppStatus = CursorUtil.getColumnIndex(_stmt, "appStatus");
                    final int _columnIndexOfPanNo = CursorUtil.getColumnIndex(_stmt, "panNo");
                    // kyc_Status is a separate column from kycStatus and fills the kycStatusAlt
                    // slot of the record.
                    final int _columnIndexOfKycStatus_1 = CursorUtil.getColumnIndex(_stmt, "kyc_Status");
                    final int _columnIndexOfAppName = CursorUtil.getColumnIndex(_stmt, "appName");
                    final int _columnIndexOfMessage = CursorUtil.getColumnIndex(_stmt, "message");
                    final ArrayList<KycData> _result = new ArrayList<KycData>();
                    // Each call to step advances one row and returns false past the last one, so a
                    // query with no matches returns an empty list.
                    while (_stmt.step()) {
                        final Integer _tmpId;
                        // A NULL id stays null. Otherwise the 64-bit value is narrowed to int,
                        // which keeps only its low 32 bits, so 4294967297 would become 1.
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        }
                        final String _tmpStatus;
                        // Every string column follows one pattern: SQL NULL gives a null String,
                        // and anything else is read as text.
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _stmt.getString(_columnIndexOfStatus);
                        }
                        final String _tmpServiceMsg;
                        if (_stmt.isNull(_columnIndexOfServiceMsg)) {
                            _tmpServiceMsg = null;
                        } else {
                            _tmpServiceMsg = _stmt.getString(_columnIndexOfServiceMsg);
                        }
                        final String _tmpName;
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _stmt.getString(_columnIndexOfName);
                        }
                        final String _tmpFirstName;
                        if (_stmt.isNull(_columnIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _stmt.getString(_columnIndexOfFirstName);
                        }
                        final String _tmpMiddleName;
                        if (_stmt.isNull(_columnIndexOfMiddleName)) {
                            _tmpMiddleName = null;
                        } else {
                            _tmpMiddleName = _stmt.getString(_columnIndexOfMiddleName);
                        }
                        final String _tmpLastName;
                        if (_stmt.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _stmt.getString(_columnIndexOfLastName);
                        }
                        final String _tmpKra;
                        if (_stmt.isNull(_columnIndexOfKra)) {
                            _tmpKra = null;
                        } else {
                            _tmpKra = _stmt.getString(_columnIndexOfKra);
                        }
                        final String _tmpKycDateOfUpload;
                        if (_stmt.isNull(_columnIndexOfKycDateOfUpload)) {
                            _tmpKycDateOfUpload = null;
                        } else {
                            _tmpKycDateOfUpload = _stmt.getString(_columnIndexOfKycDateOfUpload);
                        }
                        final String _tmpKycStatusDate;
                        if (_stmt.isNull(_columnIndexOfKycStatusDate)) {
                            _tmpKycStatusDate = null;
                        } else {
                            _tmpKycStatusDate = _stmt.getString(_columnIndexOfKycStatusDate);
                        }
                        final String _tmpKycStatus;
                        if (_stmt.isNull(_columnIndexOfKycStatus)) {
                            _tmpKycStatus = null;
                        } else {
                            _tmpKycStatus = _stmt.getString(_columnIndexOfKycStatus);
                        }
                        final String _tmpKycRequired;
                        if (_stmt.isNull(_columnIndexOfKycRequired)) {
                            _tmpKycRequired = null;
                        } else {
                            _tmpKycRequired = _stmt.getString(_columnIndexOfKycRequired);
                        }
                        final String _tmpOnBoardingContinue;
                        if (_stmt.isNull(_columnIndexOfOnBoardingContinue)) {
                            _tmpOnBoardingContinue = null;
                        } else {
                            _tmpOnBoardingContinue = _stmt.getString(_columnIndexOfOnBoardingContinue);
                        }
                        final String _tmpAppStatus;
                        if (_stmt.isNull(_columnIndexOfAppStatus)) {
                            _tmpAppStatus = null;
                        } else {
                            _tmpAppStatus = _stmt.getString(_columnIndexOfAppStatus);
                        }
                        final String _tmpPanNo;
                        if (_stmt.isNull(_columnIndexOfPanNo)) {
                            _tmpPanNo = null;
                        } else {
                            _tmpPanNo = _stmt.getString(_columnIndexOfPanNo);
                        }
                        final String _tmpKycStatus_1;
                        if (_stmt.isNull(_columnIndexOfKycStatus_1)) {
                            _tmpKycStatus_1 = null;
                        } else {
                            _tmpKycStatus_1 = _stmt.getString(_columnIndexOfKycStatus_1);
                        }
                        final String _tmpAppName;
                        if (_stmt.isNull(_columnIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _stmt.getString(_columnIndexOfAppName);
                        }
                        final String _tmpMessage;
                        if (_stmt.isNull(_columnIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _stmt.getString(_columnIndexOfMessage);
                        }
                        // The arguments must follow the KycData constructor order exactly. The
                        // values are told apart only by position, so a swap would compile and put
                        // fields in the wrong slots.
                        _result.add(new KycData(_tmpId, _tmpStatus, _tmpServiceMsg, _tmpName,
                                _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpKra,
                                _tmpKycDateOfUpload, _tmpKycStatusDate, _tmpKycStatus,
                                _tmpKycRequired, _tmpOnBoardingContinue, _tmpAppStatus, _tmpPanNo,
                                _tmpKycStatus_1, _tmpAppName, _tmpMessage));
                    }
                    // The finally block closes the statement after the return value is taken, and
                    // it also closes it when reading throws.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // otherwise handles the list response for the fragment in source, collecting into items
            default: {
                // source must be the ShareBondFragment and obj the response body as a String.
                ShareBondFragment fragment = (ShareBondFragment) this.source;
                String response = (String) obj;
                // A null body throws here, outside the try, so the catch below never sees it.
                Intrinsics.checkNotNullParameter(response, "it");
                // The loading indicator is hidden before parsing, so it disappears even for error
                // statuses, empty results or text that cannot be parsed.
                try {
                    ((FormBinding9) fragment.getBinding()).loadingProgress.setVisibility(View.GONE);
                    JSONObject json = new JSONObject(response);
                    // optInt gives 0 when status is missing or not numeric, so only a present
                    // non-zero status counts as failure. For {"status":1,"message":"x"} the toast
                    // shows x and the call returns with items untouched.
                    if (json.optInt("status") != 0) {
                        Toast.makeText(fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                        return Unit.INSTANCE;
                    }
                    JSONArray result = json.optJSONArray("result");
                    // A missing or empty result array ends the call without enabling proceed or
                    // calling populateInvestors.
                    if (result == null || result.length() == 0) {
                        return Unit.INSTANCE;
                    }
                    int length = result.length();
                    // items must be an ArrayList. Objects are appended, so anything already in it
                    // stays, and a second identical response adds the same objects again.
                    ArrayList list = (ArrayList) this.items;
                    for (int i = 0; i < length; i++) {
                        // optJSONObject returns null for an element that is not an object, and
                        // checkNotNull then throws. The catch swallows the exception, so the
                        // objects added before that element stay in items, the button stays
                        // disabled and populateInvestors is not called.
                        JSONObject item = result.optJSONObject(i);
                        Intrinsics.checkNotNull(item);
                        list.add(item);
                    }
                    ((FormBinding9) fragment.getBinding()).proceedButton.setEnabled(true);
                    // The button is enabled before populateInvestors runs, so an exception inside
                    // that call still leaves it enabled.
                    fragment.populateInvestors(list);
                } catch (Exception ignored) {
                    // a malformed response is ignored
                }
                return Unit.INSTANCE;
            }
        }
    }
}
