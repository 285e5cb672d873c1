/*
 * Holds a single profile uuid; Lombok generates accessors, equality, constructors and a builder,
 * with null checks on uuid.
 */
package com.telvovia.stbemu.activities;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ProfileArgs {
    @NonNull
    public String uuid;
}
