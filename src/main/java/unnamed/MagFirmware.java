package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.NonNull;

public final class MagFirmware implements Firmware {
  @NonNull
  public final List<ExtraInterface> extraInterfaces = new ArrayList<>();
  @NonNull
  public final String firmwareId;
  @NonNull
  public final String firmwareName;
  @NonNull
  public final Image image;
  @NonNull
  public final Labeled model;
  @NonNull
  public final UpdateUrls updateConfiguration;
  @NonNull
  public final List<UserAgent> userAgents;
  public final ProfileType apiVersion;

  @lombok.Generated
  public MagFirmware(@NonNull String id, @NonNull String name, @NonNull Labeled model, @NonNull Image image, @NonNull UpdateUrls updateConfiguration, @NonNull List<UserAgent> userAgents, ProfileType apiVersion) {
    Objects.requireNonNull(id, "id is marked non-null but is null");
    Objects.requireNonNull(name, "name is marked non-null but is null");
    Objects.requireNonNull(model, "model is marked non-null but is null");
    Objects.requireNonNull(image, "image is marked non-null but is null");
    Objects.requireNonNull(updateConfiguration, "updateConfiguration is marked non-null but is null");
    Objects.requireNonNull(userAgents, "userAgents is marked non-null but is null");
    Objects.requireNonNull(apiVersion, "apiVersion is marked non-null but is null");
    this.firmwareId = id;
    this.firmwareName = name;
    this.model = model;
    this.image = image;
    this.updateConfiguration = updateConfiguration;
    this.userAgents = userAgents;
    this.apiVersion = apiVersion;
  }

  @Override
  @NonNull
  @lombok.Generated
  public Labeled getModel() {
    return model;
  }

  @Override
  public List<CookieRule> getInterfaces() {
    List<CookieRule> interfaces = ExtraInterface.defaultList();
    if (!extraInterfaces.isEmpty()) {
      interfaces.addAll(extraInterfaces);
    }
    return interfaces;
  }

  @Override
  @lombok.Generated
  public ProfileType getApiVersion() {
    return apiVersion;
  }

  @Override
  @NonNull
  @lombok.Generated
  public UpdateUrls getUpdateConfiguration() {
    return updateConfiguration;
  }

  @Override
  @NonNull
  @lombok.Generated
  public List<UserAgent> getUserAgents() {
    return userAgents;
  }

  @Override
  @lombok.Generated
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MagFirmware)) return false;
    MagFirmware other = (MagFirmware) o;
    Object this$extraInterfaces = this.extraInterfaces;
    Object other$extraInterfaces = other.extraInterfaces;
    if (this$extraInterfaces == null ? other$extraInterfaces != null : !this$extraInterfaces.equals(other$extraInterfaces))
      return false;
    Object this$firmwareId = this.firmwareId;
    Object other$firmwareId = other.firmwareId;
    if (this$firmwareId == null ? other$firmwareId != null : !this$firmwareId.equals(other$firmwareId))
      return false;
    Object this$firmwareName = this.firmwareName;
    Object other$firmwareName = other.firmwareName;
    if (this$firmwareName == null ? other$firmwareName != null : !this$firmwareName.equals(other$firmwareName))
      return false;
    Object this$model = this.model;
    Object other$model = other.model;
    if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
    Object this$image = this.image;
    Object other$image = other.image;
    if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
    Object this$updateConfiguration = this.updateConfiguration;
    Object other$updateConfiguration = other.updateConfiguration;
    if (this$updateConfiguration == null ? other$updateConfiguration != null : !this$updateConfiguration.equals(other$updateConfiguration))
      return false;
    Object this$userAgents = this.userAgents;
    Object other$userAgents = other.userAgents;
    if (this$userAgents == null ? other$userAgents != null : !this$userAgents.equals(other$userAgents))
      return false;
    Object this$apiVersion = this.apiVersion;
    Object other$apiVersion = other.apiVersion;
    if (this$apiVersion == null ? other$apiVersion != null : !this$apiVersion.equals(other$apiVersion))
      return false;
    return true;
  }

  @Override
  @NonNull
  @lombok.Generated
  public Image getImage() {
    return image;
  }

  @Override
  @NonNull
  @lombok.Generated
  public String getId() {
    return firmwareId;
  }

  @Override
  @NonNull
  @lombok.Generated
  public String getName() {
    return firmwareName;
  }

  @lombok.Generated
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    Object $extraInterfaces = this.extraInterfaces;
    result = result * PRIME + ($extraInterfaces == null ? 43 : $extraInterfaces.hashCode());
    Object $firmwareId = this.firmwareId;
    result = result * PRIME + ($firmwareId == null ? 43 : $firmwareId.hashCode());
    Object $firmwareName = this.firmwareName;
    result = result * PRIME + ($firmwareName == null ? 43 : $firmwareName.hashCode());
    Object $model = this.model;
    result = result * PRIME + ($model == null ? 43 : $model.hashCode());
    Object $image = this.image;
    result = result * PRIME + ($image == null ? 43 : $image.hashCode());
    Object $updateConfiguration = this.updateConfiguration;
    result = result * PRIME + ($updateConfiguration == null ? 43 : $updateConfiguration.hashCode());
    Object $userAgents = this.userAgents;
    result = result * PRIME + ($userAgents == null ? 43 : $userAgents.hashCode());
    Object $apiVersion = this.apiVersion;
    result = result * PRIME + ($apiVersion == null ? 43 : $apiVersion.hashCode());
    return result;
  }

  @Override
  @lombok.Generated
  public String toString() {
    return "MagFirmware(extraInterfaces=" + this.extraInterfaces + ", id=" + this.firmwareId + ", name=" + this.firmwareName + ", model=" + this.model + ", image=" + this.image + ", updateConfiguration=" + this.updateConfiguration + ", userAgents=" + this.userAgents + ", apiVersion=" + this.apiVersion + ")";
  }


  @lombok.Generated
  public static class MagFirmwareBuilder {
    @lombok.Generated
    public String id;
    @lombok.Generated
    public String builderName;
    @lombok.Generated
    public Labeled model;
    @lombok.Generated
    public Image builderImage;
    @lombok.Generated
    public UpdateUrls updateConfiguration;
    @lombok.Generated
    public List<UserAgent> userAgents;

    @lombok.Generated
    public MagFirmwareBuilder() {
    }

    @lombok.Generated
    public MagFirmwareBuilder id(@NonNull String id) {
      Objects.requireNonNull(id, "id is marked non-null but is null");
      this.id = id;
      return this;
    }

    @lombok.Generated
    public MagFirmwareBuilder name(@NonNull String name) {
      this.builderName = name;
      return this;
    }

    @lombok.Generated
    public MagFirmwareBuilder model(@NonNull Labeled model) {
      Objects.requireNonNull(model, "model is marked non-null but is null");
      this.model = model;
      return this;
    }

    @lombok.Generated
    public MagFirmwareBuilder image(@NonNull Image image) {
      this.builderImage = image;
      return this;
    }

    @lombok.Generated
    public MagFirmwareBuilder updateConfiguration(@NonNull UpdateUrls updateConfiguration) {
      this.updateConfiguration = updateConfiguration;
      return this;
    }

    @lombok.Generated
    public MagFirmwareBuilder userAgents(@NonNull List<UserAgent> userAgents) {
      Objects.requireNonNull(userAgents, "userAgents is marked non-null but is null");
      this.userAgents = userAgents;
      return this;
    }

    @lombok.Generated
    public MagFirmware build() {
      ProfileType apiVersion = ProfileType.BASE;
      return new MagFirmware(id, builderName, model, builderImage, updateConfiguration, userAgents, apiVersion);
    }

    @Override
    @lombok.Generated
    public String toString() {
      return "MagFirmware.MagFirmwareBuilder(id=" + this.id + ", name=" + this.builderName + ", model=" + this.model + ", image=" + this.builderImage + ", updateConfiguration=" + this.updateConfiguration + ", userAgents=" + this.userAgents + ", apiVersion$value=" + null + ")";
    }
  }
}
