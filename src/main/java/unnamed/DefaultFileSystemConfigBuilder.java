package unnamed;

/** Names the options common to all file systems, such as "userAuthenticator". */
public class DefaultFileSystemConfigBuilder {
}
