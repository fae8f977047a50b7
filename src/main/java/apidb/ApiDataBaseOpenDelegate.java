/*
 * Gives Room's open helper the schema of the log database. It creates the apiData and kyc_list
 * tables plus Room's master table, drops the two data tables on request and passes the opened
 * database back to ApiDataBase_Impl.
 */
package apidb;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import lorvabex.common.debugmode.db.ApiDataBase_Impl;

/**
 * The schema of ApiDataBase (version 3): the API log (apiData) and the saved KYC list (kyc_list).
 */
public final class ApiDataBaseOpenDelegate extends RoomOpenHelper.Delegate {
    public static final int VERSION = 3;
    public static final String IDENTITY_HASH = "api_log_and_kyc_list_v3";

    public final ApiDataBase_Impl database;

    public ApiDataBaseOpenDelegate(ApiDataBase_Impl database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `apiData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `apiName` TEXT, "
                + "`apiRequest` TEXT, `apiResponse` TEXT, `name` TEXT, `dateTime` TEXT, `status` TEXT)");
        // In kyc_list the id is made the key in a separate PRIMARY KEY clause rather than inline,
        // and SQLite fills it when an insert leaves it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_list` (`id` INTEGER, `status` TEXT, `serviceMSG` TEXT, `name` TEXT, "
                + "`firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `kra` TEXT, `kycDateOfUpload` TEXT, `kycStatusDate` TEXT, "
                + "`kycStatus` TEXT, `kycRequired` TEXT, `onBoardingContinue` TEXT, `appStatus` TEXT, `panNo` TEXT, "
                + "`kyc_Status` TEXT, `appName` TEXT, `message` TEXT, PRIMARY KEY(`id` AUTOINCREMENT))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records IDENTITY_HASH in Room's master table; INSERT OR REPLACE keeps a single row when
        // the tables are created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the two data tables are dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `apiData`");
        db.execSQL("DROP TABLE IF EXISTS `kyc_list`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Hands the opened database to ApiDataBase_Impl.
        database.onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as valid, with no message, without reading the tables.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
