#!/usr/bin/env bash
# Run by Maven: unpacks the AARs in target/aar into target/classes and makes R with Debian's aapt.
set -euo pipefail
t=target; res=(-S src/main/res); pkgs=()
for aar in $t/aar/*/*.aar; do
    d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes; done
    if [ -d "$d/res" ]; then
        # What aapt 1 does not read: <id name>, format on android: attrs, "@id/" of ids not yet seen.
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/(<attr) format="[^"]*" (name="android:)/\1 \2/g' {} +
        find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
rm -rf $t/gen; mkdir -p $t/gen $t/classes/com/android/tools
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/gen -F $t/resources.ap_
javac -nowarn -encoding UTF-8 -d $t/classes $(find $t/gen -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
    > $t/classes/com/android/tools/test_config.properties
