/*
 * Returns the AppModule's one ApiService, which the module creates with itself.
 */
package modules;

import api.ApiService;

import com.TVPlayApplication;

public final class ApiModule {
    public static ApiService provideApiService(AppModule module, TVPlayApplication application) {
        return module.getApiService();
    }
}
