package app.analytics2;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Worker;

import com.amazon.apay.instrumentation.model.ClientSdkData;

import work.NetworkType;
import work.OneTimeWorkRequest;
import work.WorkScheduler;

import workimpl.WorkManagerProvider;

/**
 * Converts event data to work request.
 */
public final class WorkRequestFactory {
	/**
	 * Instance of {@link ClientSdkData}
	 */
	public final ClientSdkData sdkData;
	/**
	 * Instance of {@link WorkScheduler}
	 */
	public final WorkScheduler scheduler;

	/**
	 * Constructor.
	 *
	 * @param sdkDataGiven instance of {@link ClientSdkData}
	 */
	public WorkRequestFactory(ClientSdkData sdkDataGiven) {
		sdkData = sdkDataGiven;
		// The scheduler is taken from sdkData's context, so sdkDataGiven must not be null.
		scheduler = WorkManagerProvider.getInstance(sdkData.getContext());
	}

	/**
	 * Builds work request from the given works.
	 *
	 * @param workerClass the type of work
	 * @param eventData   data
	 * @return work request
	 */
	public OneTimeWorkRequest.Builder buildEventWork(
		Class<? extends Worker> workerClass, String eventData) {
		var eventBuilder = new OneTimeWorkRequest.Builder(workerClass);
		// WorkManager would only execute the event requests with network
		// connectivity.
		var constraintBuilder = new Constraints.Builder();
		constraintBuilder.mRequiredNetworkType = NetworkType.CONNECTED;
		var constraints = new Constraints(constraintBuilder);
		// Set directly on the spec, replacing any constraints set before.
		eventBuilder.mWorkSpec.constraints = constraints;
		// Worker needs to access the event data as Input Data
		var eventInputBuilder = new Data.Builder();
		// Workers read these values by key, so the key strings must match on both sides.
		eventInputBuilder.mValues.put("event", eventData);
		eventInputBuilder.mValues.put("clientId", sdkData.getClientId());
		eventInputBuilder.mValues.put("clientSdkName", sdkData.getAppName());
		eventInputBuilder.mValues.put("clientSdkVersion", sdkData.getAppVersion());
		eventInputBuilder.mValues.put("clientAdditionalMetadata", sdkData.getAppMetadata());
		var inputData = eventInputBuilder.build();
		eventBuilder.mWorkSpec.input = inputData;
		// The builder is returned unbuilt so callers can add settings before calling build.
		return eventBuilder;
	}
}
