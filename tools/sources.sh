#!/usr/bin/env bash
# The sources in the build: src/main/java less what build-excludes.txt lists, copied (hard links) to
# $TARGET/src-build, which kotlinc and javac compile. A line of build-excludes.txt names a file, or a
# directory (ending in /) whose own files are left out (not its subdirectories), or (after !) a file that
# stays in though its directory is left out; # starts a comment.
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}"
SRC=$BASEDIR/src/main/java OUT=$TARGET/src-build
LIST=$(mktemp)
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASEDIR/build-excludes.txt" | grep -v '^$' | while read -r p; do
  case $p in
    !*) echo "+ /${p#!}" ;;
    */) echo "- /${p}*.java"; echo "- /${p}*.kt" ;;
    *) echo "- /$p" ;;
  esac
done | LC_ALL=C sort > "$LIST"   # "+" rules before "-" rules: rsync takes the first that matches
mkdir -p "$OUT"
rsync -a --delete --delete-excluded --link-dest="$SRC" --filter=". $LIST" --prune-empty-dirs \
  --include='*/' --exclude='*.[0-9].java' --exclude='*.[0-9].kt' --include='*.java' --include='*.kt' --exclude='*' "$SRC/" "$OUT/"
rm -f "$LIST"
echo "sources: $(find "$OUT" -type f | wc -l) of $(find "$SRC" -type f \( -name '*.java' -o -name '*.kt' \) | wc -l) files in the build"
