package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Generated;

public final class GetSmbWorkGroupsResult {
    @JsonProperty("result")
    private final List<String> files;
    @JsonProperty("errMsg")
    private final String errorMessage;
    @JsonProperty("errCode")
    private final int errCode;

    @Generated
    public GetSmbWorkGroupsResult(@JsonProperty("result") List<String> files,
            @JsonProperty("errMsg") String errorMessage, @JsonProperty("errCode") int errCode) {
        this.files = files;
        this.errorMessage = errorMessage;
        this.errCode = errCode;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetSmbWorkGroupsResult)) {
            return false;
        }
        GetSmbWorkGroupsResult other = (GetSmbWorkGroupsResult) o;
        if (getErrCode() != other.getErrCode()) {
            return false;
        }
        List<String> files = getFiles();
        List<String> otherFiles = other.getFiles();
        if (files == null ? otherFiles != null : !files.equals(otherFiles)) {
            return false;
        }
        String errorMessage = getErrorMessage();
        String otherErrorMessage = other.getErrorMessage();
        if (errorMessage == null ? otherErrorMessage != null : !errorMessage.equals(otherErrorMessage)) {
            return false;
        }
        return true;
    }

    @JsonProperty("errCode")
    @Generated
    public int getErrCode() {
        return errCode;
    }

    @JsonProperty("errMsg")
    @Generated
    public String getErrorMessage() {
        return errorMessage;
    }

    @JsonProperty("result")
    @Generated
    public List<String> getFiles() {
        return files;
    }

    @Override
    @Generated
    public int hashCode() {
        int result = getErrCode() + 59;
        List<String> files = getFiles();
        result = result * 59 + (files == null ? 43 : files.hashCode());
        String errorMessage = getErrorMessage();
        return result * 59 + (errorMessage != null ? errorMessage.hashCode() : 43);
    }

    @Override
    @Generated
    public String toString() {
        return StringBuilders.of("GetSmbWorkGroupsResult(files=").append(getFiles()).append(", errorMessage=")
                .append(getErrorMessage()).append(", errCode=").append(getErrCode()).append(")").toString();
    }

    public static class GetSmbWorkGroupsResultBuilder {
        @Generated
        public boolean files$set;
        @Generated
        public List<String> files$value;
        @Generated
        public int errCode;

        @Generated
        public GetSmbWorkGroupsResultBuilder() {}

        @JsonProperty("errCode")
        @Generated
        public GetSmbWorkGroupsResultBuilder errCode(@JsonProperty("errCode") int errCode) {
            this.errCode = errCode;
            return this;
        }

        @JsonProperty("result")
        @Generated
        public GetSmbWorkGroupsResultBuilder files(@JsonProperty("result") List<String> files) {
            this.files$value = files;
            files$set = true;
            return this;
        }

        @Override
        @Generated
        public String toString() {
            return IntConcat.concat(StringBuilders.of("GetSmbWorkGroupsResult.GetSmbWorkGroupsResultBuilder(files$value=")
                    .append(files$value).append(", errorMessage$value=").append((String) null).append(", errCode="),
                    errCode, ")");
        }
    }
}
