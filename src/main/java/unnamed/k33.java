package unnamed;

/** WorkManager's WorkSpec (obfuscated in the build), as WorkRequestBuilder holds it. */
public class k33 {
}
