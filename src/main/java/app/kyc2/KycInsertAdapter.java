/*
 * Binds one KycData into the kyc_list insert statement returned by createQuery. Parameter
 * positions 1 to 18 follow that query's column list exactly, and KycListQuery reads the same
 * columns back by name. Reordering a column therefore means changing the query, this binding and
 * the reader together. Every position is bound on each call, with null fields bound as SQL NULL,
 * so no placeholder keeps a value from an earlier row.
 */
package app.kyc2;

import sqlite.SqlStatement;

import app.invalidation.EntityInsertionAdapter;

public final class KycInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SqlStatement _stmt, Object value) {
        // value must be a KycData or this cast throws.
        final KycData _entity = (KycData) (value);
        if (_entity.kycId == null) {
            _stmt.bindNull(1);
        } else {
            // The Integer id is unboxed to int and widened to long for bindLong.
            _stmt.bindLong(1, _entity.kycId.intValue());
        }
        // Each string follows the same rule: SQL NULL when the getter returns null, text
        // otherwise. Position 16 takes kycStatusAlt for the kyc_Status column, which is separate
        // from kycStatus at position 11.
        if (_entity.getStatus() == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, _entity.getStatus());
        }
        if (_entity.getServiceMsg() == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, _entity.getServiceMsg());
        }
        if (_entity.getName() == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, _entity.getName());
        }
        if (_entity.getFirstName() == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, _entity.getFirstName());
        }
        if (_entity.getMiddleName() == null) {
            _stmt.bindNull(6);
        } else {
            _stmt.bindString(6, _entity.getMiddleName());
        }
        if (_entity.getLastName() == null) {
            _stmt.bindNull(7);
        } else {
            _stmt.bindString(7, _entity.getLastName());
        }
        if (_entity.getKra() == null) {
            _stmt.bindNull(8);
        } else {
            _stmt.bindString(8, _entity.getKra());
        }
        if (_entity.getKycDateOfUpload() == null) {
            _stmt.bindNull(9);
        } else {
            _stmt.bindString(9, _entity.getKycDateOfUpload());
        }
        if (_entity.getKycStatusDate() == null) {
            _stmt.bindNull(10);
        } else {
            _stmt.bindString(10, _entity.getKycStatusDate());
        }
        if (_entity.getKycStatus() == null) {
            _stmt.bindNull(11);
        } else {
            _stmt.bindString(11, _entity.getKycStatus());
        }
        if (_entity.getKycRequired() == null) {
            _stmt.bindNull(12);
        } else {
            _stmt.bindString(12, _entity.getKycRequired());
        }
        if (_entity.getOnBoardingContinue() == null) {
            _stmt.bindNull(13);
        } else {
            _stmt.bindString(13, _entity.getOnBoardingContinue());
        }
        if (_entity.getAppStatus() == null) {
            _stmt.bindNull(14);
        } else {
            _stmt.bindString(14, _entity.getAppStatus());
        }
        if (_entity.getPanNo() == null) {
            _stmt.bindNull(15);
        } else {
            _stmt.bindString(15, _entity.getPanNo());
        }
        if (_entity.getKycStatusAlt() == null) {
            _stmt.bindNull(16);
        } else {
            _stmt.bindString(16, _entity.getKycStatusAlt());
        }
        if (_entity.getAppName() == null) {
            _stmt.bindNull(17);
        } else {
            _stmt.bindString(17, _entity.getAppName());
        }
        if (_entity.getMessage() == null) {
            _stmt.bindNull(18);
        } else {
            _stmt.bindString(18, _entity.getMessage());
        }
    }

    @Override
    public final String createQuery() {
        // With INSERT OR REPLACE, SQLite deletes any row that clashes on a unique or primary key
        // and then inserts this one. Saving the same key twice therefore leaves one row holding
        // the newer values.
        return "INSERT OR REPLACE INTO `kyc_list` " +
                "(`id`,`status`,`serviceMSG`,`name`,`firstName`,`middleName`,`lastName`,`kra`," +
                "`kycDateOfUpload`,`kycStatusDate`,`kycStatus`,`kycRequired`,`onBoardingContinue`," +
                "`appStatus`,`panNo`,`kyc_Status`,`appName`,`message`) VALUES" +
                " (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
