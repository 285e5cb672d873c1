package unnamed;

/**
 * Stand-in for Firebase Installations' TokenResult.ResponseCode: how the token server answered.
 */
public enum ResponseCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
