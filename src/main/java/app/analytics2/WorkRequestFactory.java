package app.analytics2;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Worker;

import com.amazon.apay.instrumentation.model.ClientSdkData;

import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;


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
	public final WorkManager scheduler;

	/**
	 * Constructor.
	 *
	 * @param sdkDataGiven instance of {@link ClientSdkData}
	 */
	public WorkRequestFactory(ClientSdkData sdkDataGiven) {
		sdkData = sdkDataGiven;
		// The scheduler is taken from sdkData's context, so sdkDataGiven must not be null.
		scheduler = WorkManager.getInstance(sdkData.getContext());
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
		constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
		var constraints = constraintBuilder.build();
		// Set directly on the spec, replacing any constraints set before.
		eventBuilder.setConstraints(constraints);
		// Worker needs to access the event data as Input Data
		var eventInputBuilder = new Data.Builder();
		// Workers read these values by key, so the key strings must match on both sides.
		eventInputBuilder.putString("event", eventData);
		eventInputBuilder.putString("clientId", sdkData.getClientId());
		eventInputBuilder.putString("clientSdkName", sdkData.getSdkPackage());
		eventInputBuilder.putString("clientSdkVersion", sdkData.getSdkVersion());
		eventInputBuilder.putString("clientAdditionalMetadata", sdkData.getDeviceDetails());
		var inputData = eventInputBuilder.build();
		eventBuilder.setInputData(inputData);
		// The builder is returned unbuilt so callers can add settings before calling build.
		return eventBuilder;
	}
}
