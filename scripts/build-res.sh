#!/usr/bin/env bash
# The Android part of the Maven build (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin copied the AARs to target/aars and target/test-aars):
#  1. unpacks every AAR's classes.jar and libs/*.jar into target/classes (test AARs: test-classes);
#  2. links the app's and the libraries' resources with Debian's aapt v1 into target/resources.ap_
#     and writes the R classes of com.garvevia.base and of every library (compiled with javac);
#  3. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
# Work that is up to date is skipped; after a library version change run `mvn clean`.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
BASE_PKG=com.garvevia.base
for f in /usr/bin/aapt "$FW"; do
  [ -e "$f" ] || { echo "build-res: $f missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
done

unjar() { # jar destdir -- unzip exit 11 ("nothing matched") is harmless
  unzip -qo "$1" -d "$2" -x META-INF/MANIFEST.MF module-info.class 'META-INF/versions/*' \
    2> >(grep -v 'excluded filename not matched' >&2) || [ $? -eq 11 ]
}

# 1. AARs: unpack each once into target/aar-x/{main,test}/<name>, classes into the class folder.
unpack() { # aar-dir kind classes-dir
  [ -d "$3" ] || rm -rf "$T/aar-x/$2"          # class folder gone: unpack everything again
  mkdir -p "$3"
  for aar in "$1"/*.aar; do
    x=$T/aar-x/$2/$(basename "$aar" .aar)
    [ -f "$x/.done" ] && continue
    rm -rf "$x" && mkdir -p "$x" && unzip -qo "$aar" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$3"; done
    touch "$x/.done"
  done
}
unpack $T/aars main $T/classes
unpack $T/test-aars test $T/test-classes

# 2a. Library res, copied once and made readable for aapt v1 (aapt2-only forms rewritten).
fix_res() { # res-dir
  find "$1" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v([3-9][0-9]|[1-9][0-9][0-9]+)' \
    -exec rm -rf {} +
  # <macro name="m">v</macro> (material 1.7+): inline every @macro/m, then drop the macros.
  local macros
  macros=$(cat "$1"/values*/*.xml 2>/dev/null | perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g')
  find "$1" -name '*.xml' -print0 | MACROS="$macros" xargs -0 -r perl -0pi -e '
    BEGIN { %m = map { split /\t/, $_, 2 } split /\n/, $ENV{MACROS} }
    1 while s/\@macro\/([\w.]+)/$m{$1}/g;
    s/[ \t]*<macro name="[^"]*">[^<]*<\/macro>\n?//g;
    if ($ARGV =~ m{/values[^/]*/[^/]+$}) {
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;            # <id> -> <item type="id">
      s{(<attr\b[^>]*>)}{ my $t = $1; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t }ge;
      s/<dimen name="([^"]+)">([-\d.]+%p?)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
    } else {
      s/="\@id\//="\@+id\//g;                                                 # @id/x -> @+id/x
    }'
}
mkdir -p $T/lib-res
libres=() pkgs=()
for x in $T/aar-x/main/*/; do
  name=$(basename "$x")
  if [ -s "$x/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    if [ ! -f "$T/lib-res/$name.done" ]; then
      rm -rf "$T/lib-res/$name" && cp -r "$x/res" "$T/lib-res/$name" && fix_res "$T/lib-res/$name"
      touch "$T/lib-res/$name.done"
    fi
    libres+=(-S "$T/lib-res/$name")
  fi
done

# 2b. android:attr/lStar is API 31, Debian's framework-res is API 29: a tiny extra "android"
#     package declares it at its real id, passed to aapt as a second -I.
EXT=$T/android-ext
if [ ! -f $EXT/android-ext.apk ]; then
  mkdir -p $EXT/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
    > $EXT/AndroidManifest.xml
  cat > $EXT/res/values/attrs.xml <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
  aapt package -f -x -M $EXT/AndroidManifest.xml -S $EXT/res -F $EXT/android-ext.apk
fi

# 2c. Link (only when an input is newer than the last successful run).
STAMP=$T/.res-stamp
inputs=(src/main/AndroidManifest.xml src/main/res scripts/build-res.sh $T/aars)
[ -d src/main/assets ] && inputs+=(src/main/assets)
[ -d stubs/res ] && inputs+=(stubs/res)
if [ ! -f $STAMP ] || [ ! -f $T/classes/${BASE_PKG//.//}/R.class ] || [ -n "$(find "${inputs[@]}" -newer $STAMP -print -quit)" ]; then
  rm -rf $T/gen-r $T/resources.ap_ && mkdir -p $T/gen-r
  extra=(); [ -d stubs/res ] && extra+=(-S stubs/res)
  [ -d src/main/assets ] && extra+=(-A src/main/assets)
  # The app's own R is the hand-written com.gartatra.tickets.R: --custom-package makes aapt write
  # the main R as com.garvevia.base.R instead. The app's res come first and win over libraries.
  aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
    -I "$FW" -I $EXT/android-ext.apk -S src/main/res "${extra[@]}" "${libres[@]}" \
    -J $T/gen-r --custom-package $BASE_PKG --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -F $T/resources.ap_ 2> >(grep -v -e 'entry count inconsistent' -e 'is beyond type entryCount' >&2)
  rm -f $T/gen-r/com/gartatra/tickets/R.java   # not written with --custom-package; never wanted
  find $T/gen-r -name '*.java' -print0 | xargs -0 javac -nowarn -encoding UTF-8 --release 17 -d $T/classes
  touch $STAMP
fi

# 3. Robolectric's binary resources mode reads this from the test classpath.
cfg=$T/generated-test-resources/com/android/tools
mkdir -p $cfg
cat > $cfg/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.gartatra.tickets
EOF
