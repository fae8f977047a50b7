package apilog;

/**
 * One logged API call, a row of the debug log (ApiDataBase) that DebugActivity lists and shares:
 * the call (URL), what was sent, what came back, the screen that made it, when, and its status.
 */
public class ApiLogEntry {
    /** The row id the database assigns; 0 before the row is inserted. */
    public int id;
    public String apiName;
    public String apiRequest;
    public String apiResponse;
    public String name;
    public String dateTime;
    public String status;

    public ApiLogEntry() {
    }

    public ApiLogEntry(String apiName, String apiRequest, String apiResponse, String name, String dateTime,
                       String status) {
        this.apiName = apiName;
        this.apiRequest = apiRequest;
        this.apiResponse = apiResponse;
        this.name = name;
        this.dateTime = dateTime;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getApiName() {
        return apiName;
    }

    public String getApiRequest() {
        return apiRequest;
    }

    public String getApiResponse() {
        return apiResponse;
    }

    public String getName() {
        return name;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getStatus() {
        return status;
    }
}
