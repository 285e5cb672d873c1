/*
 * Holds an in-memory catalogue of firmware profiles for each device model, filled once by the
 * constructor and then queried by model, or by model and id. The constructor reuses one mutable
 * builder per model group, so any field not reset carries over from one build to the next.
 * addGenericProfile overwrites only id and name before building, so a generic entry copies
 * whatever image and update URLs the builder holds at that moment. Every lookup streams over
 * profiles in insertion order, so the earlier entry wins when several match.
 */
package unnamed;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.NonNull;

import unnamed.MagFirmware.MagFirmwareBuilder;

import static unnamed.DeviceModel.*;

/**
 * Profiles are only ever appended; most models get one or more versioned entries followed by one
 * entry whose id is "generic".
 */
public class ProfileRegistry implements ProfileSource {

    /**
     * Public and mutable; its order matters because findProfile returns the first match and
     * getModels keeps the order in which models first appear.
     */
    public List<Firmware> profiles;

    /**
     * Ordering inside each block is significant: a generic entry is built from the builder's state
     * at the moment addGenericProfile is called, and later builds inherit what that call left
     * behind.
     */
    public ProfileRegistry() {
        profiles = new ArrayList<>();

        // generic MAG200 profile
        DeviceModel model = MAG200;
        // A null model or user-agent list fails here with NullPointerException, before the
        // MagFirmware constructor is called directly, without the builder.
        Objects.requireNonNull(model, "model is marked non-null but is null");
        List<UserAgent> userAgents = defaultUserAgents();
        Objects.requireNonNull(userAgents, "userAgents is marked non-null but is null");
        UpdateUrls updateUrls = new UpdateUrls("http://mag.infomir.com.ua/200/update_list.txt", "http://mag.infomir.com.ua/200/imageupdate");
        Image image = new Image("216", "Fri Jan 15 15:20:44 EET 2016", "0.2.16-234", 0, 0);
        ProfileType type = ProfileType.BASE;
        // This first entry is the only one given an explicit ProfileType; builder-made entries use
        // whatever type the builder supplies.
        addProfile(new MagFirmware("generic", "Generic", model, image, updateUrls, userAgents, type));

        // MAG245
        MagFirmwareBuilder builder = new MagFirmwareBuilder();
        builder.userAgents(defaultUserAgents());
        builder.image(new Image("216", "Fri Jan 15 15:20:44 EET 2016", "0.2.16-234", 0, 0));
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/245/update_list.txt", "http://mag.infomir.com.ua/245/imageupdate"));
        builder.model(MAG245);
        // No id or name was set first, so this model gets only a generic entry; the call also
        // leaves the builder's id and name set to the generic values.
        addGenericProfile(builder);

        // MAG245D
        builder.model(MAG245D);
        // Only the model changes, so this model shares the previous model's image and update URLs
        // and also gets just a generic entry.
        addGenericProfile(builder);

        // MAG250
        builder = new MagFirmwareBuilder();
        // A fresh builder drops the previous group's image, id and name; images are set per
        // version below.
        builder.model(MAG250);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/250/update_list.txt", "http://mag.infomir.com.ua/250/imageupdate"));

        // Each versioned entry overwrites id, name and image before build(), so only the model,
        // user agents and update URLs carry over from one version to the next.
        builder.id("mag-250-0.2.16-234");
        builder.image(new Image("216", "Fri Jan 15 15:20:44 EET 2016", "0.2.16-234", 70717683, 3339815));
        builder.name("0.2.16-234");
        addProfile(builder.build());

        // The builder keeps the model, agents and URLs from above; only the version-specific
        // fields change.
        builder.id("mag-250-0.2.18-r14-pub-250");
        builder.name("0.2.18-r14-pub-250");
        builder.image(new Image("218", "Fri Jan 15 15:20:44 EET 2016", "0.2.18-r14-pub-250", 65633843, 3334307));
        addProfile(builder.build());

        builder.id("mag-0.2.18-r19-pub-250");
        builder.name("0.2.18-r19-pub-250");
        builder.image(new Image("218", "Mon Jun 12 11:04:49 EEST 2017", "0.2.18-r19-pub-250", 70717683, 3339815));
        addProfile(builder.build());

        // The generic entry takes the last image set, the 0.2.18-r19-pub-250 one, because
        // addGenericProfile replaces only id and name.
        addGenericProfile(builder);

        // MAG254
        builder = new MagFirmwareBuilder();
        // New builder, so the generic id and name left by the previous block do not leak into this
        // one.
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/254/update_list.txt", "http://mag.infomir.com.ua/254/imageupdate"));
        builder.id("mag-254-0.2.18-r23-pub-254");
        builder.model(MAG254);
        builder.image(new Image("218", "Wed Aug 29 10:49:26 EEST 2018", "0.2.18-r23-pub-254", 0, 0));
        builder.name("0.2.18-r23-pub-254");
        addProfile(builder.build());
        // The generic entry is a copy of the versioned entry just added, with the same image and
        // URLs and a replaced id and name.
        addGenericProfile(builder);

        // This and the next variant keep the image and update URLs of the previous model and
        // receive only generic entries.
        builder.model(MAG254W1);
        addGenericProfile(builder);

        builder.model(MAG254W2);
        addGenericProfile(builder);

        // MAG255
        builder.model(MAG255);
        // Only the model and update URLs change here; id and name are still the generic values
        // from the last addGenericProfile call.
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/255/update_list.txt", "http://mag.infomir.com.ua/255/imageupdate"));
        // Because the builder already holds the generic id and name, this direct addProfile adds
        // this model's generic entry, carrying the image from the previous model's block.
        addProfile(builder.build());

        // This and the next variant inherit the update URLs just set for the preceding model.
        builder.model(MAG255W1);
        addGenericProfile(builder);

        builder.model(MAG255W2);
        addGenericProfile(builder);

        // MAG256
        builder = new MagFirmwareBuilder();
        builder.model(MAG256);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/256/update_list.txt", "http://mag.infomir.com.ua/256/imageupdate"));

        // One image builder is reused for every version below: the version set here stays for all
        // of them, while date and description are overwritten each time.
        Image.ImageBuilder imageBuilder = new Image.ImageBuilder();
        imageBuilder.version("220");

        // Each block sets id and name on the firmware builder and date and description on the
        // image builder, then builds both, so every entry gets its own Image instance.
        builder.id("mag-256-220A6.6");
        builder.name("0.2.20-alpha6.6");
        imageBuilder.date("11 Apr 2016 14:26:36 GMT");
        imageBuilder.description("220A6.6");
        builder.image(imageBuilder.build());
        addProfile(builder.build());

        builder.id("mag-256-0.2.20-alpha6.15");
        builder.name("0.2.20-alpha6.15");
        imageBuilder.date("31 May 2016 11:53:45 GMT");
        imageBuilder.description("0.2.20-alpha6.15");
        builder.image(imageBuilder.build());
        addProfile(builder.build());

        builder.id("mag-256-0.2.20-alpha7.7");
        builder.name("0.2.20-alpha7.7");
        imageBuilder.date("19 Aug 2016 17:06:25 GMT");
        imageBuilder.description("0.2.20-alpha7.7");
        builder.image(imageBuilder.build());
        addProfile(builder.build());

        builder.id("mag-256-2.20.03-256");
        builder.name("2.20.03-256");
        imageBuilder.date("Fri Jun 30 11:37:10 EEST 2017");
        imageBuilder.description("2.20.03-256");
        builder.image(imageBuilder.build());
        addProfile(builder.build());

        builder.id("mag-256-2.20.05-256");
        builder.name("2.20.05-256-pub");
        imageBuilder.date("Thu Jul 12 18:20:04 EEST 2018");
        imageBuilder.description("2.20.05-256-pub");
        builder.image(imageBuilder.build());
        addProfile(builder.build());

        // The generic entry takes the last image built, the one described as 2.20.05-256-pub.
        addGenericProfile(builder);

        // MAG260
        builder = new MagFirmwareBuilder();
        builder.model(MAG260);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/260/update_list.txt", "http://mag.infomir.com.ua/260/imageupdate"));
        builder.id("mag-260-0.2.18");
        builder.name("MAG 260 0.2.18");
        builder.image(new Image("218", "30 Nov 2012 14:43:29 GMT+0200", "Release-R6", 0, 0));
        addProfile(builder.build());
        // The generic entry is a copy of the single versioned entry, with only id and name
        // replaced.
        addGenericProfile(builder);

        // MAG270
        builder = new MagFirmwareBuilder();
        builder.model(MAG270);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/270/update_list.txt", "http://mag.infomir.com.ua/270/imageupdate"));
        builder.id("mag-270-0.2.18-r19-pub-270");
        builder.name("MAG 270 0.2.18-r19-pub-270");
        builder.image(new Image("218", "Mon Jun 12 11:44:43 EEST 2017", "0.2.18-r19-pub-270", 0, 0));
        addProfile(builder.build());
        // The second version overwrites id, name and image, so the generic entry below uses this
        // last image.
        builder.id("mag-270-0.2.18-r22-pub-270");
        builder.name("MAG 270 0.2.18-r22-pub-270");
        builder.image(new Image("0.2.18", "Tue Dec 19 11:33:53 EET 2017", "0.2.18-r22-pub-270", 0, 0));
        addProfile(builder.build());
        addGenericProfile(builder);

        // MAG275
        builder = new MagFirmwareBuilder();
        builder.model(MAG275);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/275/update_list.txt", "http://mag.infomir.com.ua/275/imageupdate"));
        // Only an image is set before the generic call, so this model has a generic entry and no
        // versioned one; the image uses the same values as the first image of the previous block.
        builder.image(new Image("218", "Mon Jun 12 11:44:43 EEST 2017", "0.2.18-r19-pub-270", 0, 0));
        addGenericProfile(builder);

        // MAG322
        builder = new MagFirmwareBuilder();
        builder.model(MAG322);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/322/update_list.txt", "http://mag.infomir.com.ua/322/imageupdate"));
        // Three versions are added in order; the generic entry after them carries the image of the
        // third.
        builder.id("mag-322-2.20.07r2-pub-324");
        builder.name("2.20.07r2-pub-324");
        builder.image(new Image("220", "Tue Jul 10 13:13:00 EEST 2018", "2.20.07r2-pub-324", 0, 0));
        addProfile(builder.build());
        builder.id("mag-322-2.20.09r4-pub-324");
        builder.name("2.20.09r4-pub-324");
        builder.image(new Image("220", "Fri Jul 19 10:58:30 UTC 2019", "2.20.09r4-pub-324", 0, 0));
        addProfile(builder.build());
        builder.id("mag-322-2.20.10-pub-324");
        builder.name("2.20.10-pub-324");
        builder.image(new Image("220", "Mon Nov 18 13:54:46 UTC 2019", "2.20.10-pub-324", 0, 0));
        addProfile(builder.build());
        addGenericProfile(builder);

        // MAG324
        builder = new MagFirmwareBuilder();
        builder.model(MAG324);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/324/update_list.txt", "http://mag.infomir.com.ua/324/imageupdate"));
        // The same three image values as the previous block, under ids that carry this model's
        // number.
        builder.id("mag-324-2.20.07r2-pub-324");
        builder.name("2.20.07r2-pub-324");
        builder.image(new Image("220", "Tue Jul 10 13:13:00 EEST 2018", "2.20.07r2-pub-324", 0, 0));
        addProfile(builder.build());
        builder.id("mag-324-2.20.09r4-pub-324");
        builder.name("2.20.09r4-pub-324");
        builder.image(new Image("220", "Fri Jul 19 10:58:30 UTC 2019", "2.20.09r4-pub-324", 0, 0));
        addProfile(builder.build());
        builder.id("mag-324-2.20.10-pub-324");
        builder.name("2.20.10-pub-324");
        builder.image(new Image("220", "Mon Nov 18 13:54:46 UTC 2019", "2.20.10-pub-324", 0, 0));
        addProfile(builder.build());
        addGenericProfile(builder);

        // MAG349
        builder = new MagFirmwareBuilder();
        builder.model(MAG349);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/349/update_list.txt", "http://mag.infomir.com.ua/349/imageupdate"));
        builder.id("mag-349-2.20.03");
        builder.name("2.20.03-pub-349");
        builder.image(new Image("220", "Fri Aug 17 17:06:08 EEST 2018", "2.20.03-pub-349", 0, 0));
        addProfile(builder.build());
        addGenericProfile(builder);

        // MAG351
        builder = new MagFirmwareBuilder();
        builder.model(MAG351);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/351/update_list.txt", "http://mag.infomir.com.ua/351/imageupdate"));
        builder.id("mag-251-2.20.03");
        builder.name("2.20.03-pub-351");
        builder.image(new Image("220", "Thu May 31 14:11:57 EEST 2018", "2.20.03-pub-351", 0, 0));
        addProfile(builder.build());
        addGenericProfile(builder);

        // MAG352
        builder = new MagFirmwareBuilder();
        builder.model(MAG352);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/352/update_list.txt", "http://mag.infomir.com.ua/352/imageupdate"));
        builder.id("mag-252-2.20.03");
        builder.name("2.20.03-pub-351");
        builder.image(new Image("220", "Thu May 31 14:11:57 EEST 2018", "2.20.03-pub-351", 0, 0));
        addProfile(builder.build());
        addGenericProfile(builder);

        // MAG420
        builder = new MagFirmwareBuilder();
        builder.model(MAG420);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/420/update_list.txt", "http://mag.infomir.com.ua/420/imageupdate"));
        builder.id("mag-420-2.20.02-r6-pub-420");
        builder.name("2.20.02-r6-pub-420");
        builder.image(new Image("220", "Fri Oct 4 10:13:21 UTC 2019", "2.20.02-r6-pub-420", 0, 0));
        addProfile(builder.build());
        addGenericProfile(builder);

        // MAG424
        builder = new MagFirmwareBuilder();
        builder.model(MAG424);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/424/update_list.txt", "http://mag.infomir.com.ua/424/imageupdate"));
        builder.id("mag-424-2.20.02-pub-424");
        builder.name("2.20.02-pub-424");
        builder.image(new Image("220", "Fri May 8 15:39:55 UTC 2020", "2.20.02-pub-424", 0, 0));
        addProfile(builder.build());
        addGenericProfile(builder);

        // MAG424W3
        builder = new MagFirmwareBuilder();
        builder.model(MAG424W3);
        builder.userAgents(defaultUserAgents());
        // This variant reuses the update URLs of the preceding block rather than URLs of its own.
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/424/update_list.txt", "http://mag.infomir.com.ua/424/imageupdate"));
        builder.id("mag-424w3-2.20.02-pub-424");
        builder.name("2.20.02-pub-424");
        builder.image(new Image("220", "Fri May 8 15:39:55 UTC 2020", "2.20.02-pub-424", 0, 0));
        addProfile(builder.build());
        addGenericProfile(builder);

        // MAG520
        model = MAG520;
        builder = new MagFirmwareBuilder();
        builder.model(model);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/520/update_list.txt", "http://mag.infomir.com.ua/520/imageupdate"));
        builder.id(model.prefixedId("2.20.02-pub-520"));
        builder.name("2.20.02-pub-520");
        // Unlike most images here, this one carries nonzero values in its last two fields, and the
        // generic entry below copies them.
        builder.image(new Image("220", "Thu Apr 29 15:17:55 EEST 2021", "2.20.02-pub-520", 133248156, 12799502));
        addProfile(builder.build());
        addGenericProfile(builder);

        // MAG524
        model = MAG524;
        builder = new MagFirmwareBuilder();
        builder.model(model);
        builder.userAgents(defaultUserAgents());
        builder.updateConfiguration(new UpdateUrls("http://mag.infomir.com.ua/524/update_list.txt", "http://mag.infomir.com.ua/524/imageupdate"));
        builder.id(model.prefixedId("2.20.02-pub-524"));
        builder.name("2.20.02-pub-524");
        builder.image(new Image("220", "Thu Apr 29 15:38:34 EEST 2021", "2.20.02-pub-524", 133256574, 12799502));
        addProfile(builder.build());
        addGenericProfile(builder);
    }

    /**
     * Builds a new single-element list on each call; Collections.singletonList makes it immutable,
     * so callers cannot add agents to it.
     */
    public final List<UserAgent> defaultUserAgents() {
        return Collections.singletonList(new UserAgent("default", "Default",
                "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3"));
    }

    public void addProfile(@NonNull Firmware firmware) {
        profiles.add(firmware);
    }

    /**
     * Mutates the caller's builder: id and name stay "generic" and "Generic" afterwards, and any
     * later build from the same builder inherits them unless they are overwritten.
     */
    public void addGenericProfile(MagFirmwareBuilder builder) {
        builder.id("generic");
        builder.name("Generic");
        addProfile(builder.build());
    }

    /**
     * Maps each profile to its model, drops repeats by equals and keeps first-appearance order;
     * the raw cast lets the result be returned as List<Labeled>, and it is empty when profiles is
     * empty.
     */
    @Override
    public List<Labeled> getModels() {
        return (List) profiles.stream()
                .map(Firmware::getModel)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Returns a new list of the profiles accepted by a FilterPredicate built from modelId, in
     * insertion order, or an empty list when none match.
     */
    @Override
    public List<Firmware> getProfiles(@NonNull DeviceModel modelId) {
        return (List) profiles.stream()
                .filter(new FilterPredicate(modelId))
                .collect(Collectors.toList());
    }

    /**
     * Returns the first profile accepted by ProfileMatcher, so when two entries match, the one
     * added earlier wins; the Optional is empty when nothing matches.
     */
    @Override
    public Optional<Firmware> findProfile(@NonNull DeviceModel deviceModel, @NonNull String id) {
        return profiles.stream()
                .filter(new ProfileMatcher(deviceModel, id))
                .findFirst();
    }

    /**
     * The NewProfileFactory supplier runs only when findProfile finds nothing, so an existing
     * entry is returned unchanged.
     */
    @Override
    public Firmware getOrCreateProfile(@NonNull DeviceModel deviceModel, @NonNull String id) {
        return findProfile(deviceModel, id).orElseGet(new NewProfileFactory(this, id, deviceModel));
    }
}
