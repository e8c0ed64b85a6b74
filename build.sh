#!/bin/sh
set -e
R=src/main/java/com/ralnerex/science16117/R.java
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -Dmdep.stripVersion -DoutputDirectory=target
rm -rf target/res && cp -r src/main/res target/res
awk -F'[ ;=]+' 'BEGIN{print"<resources>"}/class/{t=$6}/ int /{n=$5;if(t=="style")gsub(/e_/,"e.",n);if(t=="id")print"<item type=\"id\" name=\""n"\"/>";print"<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}END{print"</resources>"}' $R >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/android-all.jar -F target/app.apk
javac -cp target/android-all.jar -d target/classes src/main/java/com/ralnerex/science16117/*.java
grep -o '[0-9]\{10\}' $R | xargs printf '0x%08x\n' | sort >target/want
aapt dump resources target/app.apk | grep PUBLIC | grep -o '0x7f[0-9a-f]*' | sort >target/got
cmp target/want target/got
aapt dump badging target/app.apk | grep -q "launchable-activity: name='com.ralnerex.science16117.MainActivity'"
aapt dump xmltree target/app.apk res/layout/activity_main.xml >target/layout
grep -q @0x7f0801e6 target/layout
grep -q @0x7f08015f target/layout
