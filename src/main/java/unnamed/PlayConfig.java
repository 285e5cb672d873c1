package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Generated;

public final class PlayConfig {
    @JsonProperty(value="audioPID") @Generated public int getAudioPID() {
        return -1;
    }

    @JsonProperty(value="position") @Generated public int getPosition() {
        return 0;
    }

    @JsonProperty(value="program") @Generated public int getProgram() {
        return -1;
    }

    @JsonProperty(value="subtitlesPID") @Generated public int getSubtitlesPID() {
        return -1;
    }

    @JsonProperty(value="videoPID") @Generated public int getVideoPID() {
        return -1;
    }

    @JsonProperty(value="position") private final int position;

    @JsonProperty(value="program") private final int program;

    @JsonProperty(value="videoPID") private final int videoPID;

    @JsonProperty(value="audioPID") public final int audioPID;

    @JsonProperty(value="subtitlesPID") private final int subtitlesPID;

    @JsonProperty(value="playStr") private final String playStr;

    @JsonProperty(value="proxy") private final String proxy;

    @JsonProperty(value="solution") private final String solution;

    @JsonProperty(value="subtitlesFile") private final String subtitlesFile;

    @JsonProperty(value="uri") private final String uri;

    @Generated
    public PlayConfig(@JsonProperty(value="solution") String solution, @JsonProperty(value="uri") String uri, @JsonProperty(value="subtitlesFile") String subtitlesFile, @JsonProperty(value="playStr") String playStr, @JsonProperty(value="proxy") String proxy) {
        super();
        this.position = 0;
        this.program = -1;
        this.videoPID = -1;
        this.audioPID = -1;
        this.subtitlesPID = -1;
        this.solution = solution;
        this.uri = uri;
        this.subtitlesFile = subtitlesFile;
        this.playStr = playStr;
        this.proxy = proxy;
    }

    @Override @Generated public boolean equals(Object o) {
        boolean result;
        if(o == this) {
            result = true;
        }
        else if(!(o instanceof PlayConfig)) {
            result = false;
        }
        else if(this.getPosition() != ((PlayConfig)o).getPosition()) {
            result = false;
        }
        else if(this.getProgram() != ((PlayConfig)o).getProgram()) {
            result = false;
        }
        else if(this.getVideoPID() != ((PlayConfig)o).getVideoPID()) {
            result = false;
        }
        else if(this.getAudioPID() != ((PlayConfig)o).getAudioPID()) {
            result = false;
        }
        else if(this.getSubtitlesPID() != ((PlayConfig)o).getSubtitlesPID()) {
            result = false;
        }
        else {
            String mine = this.getSolution();
            String theirs = ((PlayConfig)o).getSolution();
            if(mine == null ? theirs != null : !mine.equals(theirs)) {
                result = false;
            }
            else {
                mine = this.getUri();
                theirs = ((PlayConfig)o).getUri();
                if(mine == null ? theirs != null : !mine.equals(theirs)) {
                    result = false;
                }
                else {
                    mine = this.getSubtitlesFile();
                    theirs = ((PlayConfig)o).getSubtitlesFile();
                    if(mine == null ? theirs != null : !mine.equals(theirs)) {
                        result = false;
                    }
                    else {
                        mine = this.getPlayStr();
                        theirs = ((PlayConfig)o).getPlayStr();
                        if(mine == null ? theirs != null : !mine.equals(theirs)) {
                            result = false;
                        }
                        else {
                            mine = this.getProxy();
                            theirs = ((PlayConfig)o).getProxy();
                            if(mine == null ? theirs != null : !mine.equals(theirs)) {
                                result = false;
                            }
                            else {
                                result = true;
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    @JsonProperty(value="playStr") @Generated public String getPlayStr() {
        return this.playStr;
    }

    @JsonProperty(value="proxy") @Generated public String getProxy() {
        return this.proxy;
    }

    @JsonProperty(value="solution") @Generated public String getSolution() {
        return this.solution;
    }

    @JsonProperty(value="subtitlesFile") @Generated public String getSubtitlesFile() {
        return this.subtitlesFile;
    }

    @JsonProperty(value="uri") @Generated public String getUri() {
        return this.uri;
    }

    @Override @Generated public int hashCode() {
        int prime = 59;
        int result = this.getPosition() + prime;
        int partial = result * prime + this.getProgram();
        partial = partial * prime + this.getVideoPID();
        partial = partial * prime + this.getAudioPID();
        partial = partial * prime + this.getSubtitlesPID();
        result = partial * prime;
        String solution = this.getSolution();
        int nullHash = 43;
        int solutionHash;
        if(solution == null) {
            solutionHash = 43;
        }
        else {
            solutionHash = solution.hashCode();
        }

        result += solutionHash;
        result *= prime;
        String uri = this.getUri();
        int uriHash;
        if(uri == null) {
            uriHash = 43;
        }
        else {
            uriHash = uri.hashCode();
        }

        result += uriHash;
        result *= prime;
        String subtitlesFile = this.getSubtitlesFile();
        int subtitlesFileHash;
        if(subtitlesFile == null) {
            subtitlesFileHash = 43;
        }
        else {
            subtitlesFileHash = subtitlesFile.hashCode();
        }

        result += subtitlesFileHash;
        result *= prime;
        String playStr = this.getPlayStr();
        int playStrHash;
        if(playStr == null) {
            playStrHash = 43;
        }
        else {
            playStrHash = playStr.hashCode();
        }

        result += playStrHash;
        result *= prime;
        String proxy = this.getProxy();
        int proxyHash = nullHash;
        if(proxy != null) {
            proxyHash = proxy.hashCode();
        }

        return result + proxyHash;
    }

    @Override @Generated public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PlayConfig(solution=");
        builder.append(this.getSolution());
        builder.append(", uri=");
        builder.append(this.getUri());
        builder.append(", position=");
        builder.append(this.getPosition());
        builder.append(", program=");
        builder.append(this.getProgram());
        builder.append(", videoPID=");
        builder.append(this.getVideoPID());
        builder.append(", audioPID=");
        builder.append(this.getAudioPID());
        builder.append(", subtitlesPID=");
        builder.append(this.getSubtitlesPID());
        builder.append(", subtitlesFile=");
        builder.append(this.getSubtitlesFile());
        builder.append(", playStr=");
        builder.append(this.getPlayStr());
        builder.append(", proxy=");
        builder.append(this.getProxy());
        builder.append(")");
        return builder.toString();
    }
}
