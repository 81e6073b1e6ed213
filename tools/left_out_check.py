#!/usr/bin/env python3
"""Keeps left-out.txt true after a merge: builds (mvn compile) and lists again each source file that
fails, with its first error, until the build is clean. With --retry REV it first takes out the lines
that REV's left-out.txt does not have (so a file that one side brought in is tried again), keeping the
"duplicate of" lines. Run from the project's root."""
import re, subprocess, sys

PREFIX = 'target/android/src/'


def load():
    lines = {}
    for line in open('left-out.txt', encoding='utf-8'):
        if line.strip():
            lines[line.split('#', 1)[0].strip()] = line.rstrip('\n')
    return lines


def save(lines):
    with open('left-out.txt', 'w', encoding='utf-8') as f:
        for path in sorted(lines):
            f.write(lines[path] + '\n')


def main():
    lines = load()
    if len(sys.argv) == 3 and sys.argv[1] == '--retry':
        old = subprocess.run(['git', 'show', sys.argv[2] + ':left-out.txt'], capture_output=True, text=True).stdout
        kept = {l.split('#', 1)[0].strip() for l in old.splitlines() if l.strip()}
        lines = {p: l for p, l in lines.items() if p in kept or 'duplicate of' in l}
        save(lines)
    while True:
        build = subprocess.run(['mvn', '-B', 'compile'], capture_output=True, text=True)
        if build.returncode == 0:
            print('clean; %d files left out' % len(lines))
            return
        errors = {}
        for out in build.stdout.splitlines():
            m = re.match(r'\[ERROR\] \S*?' + re.escape(PREFIX) + r'(\S+?\.(?:kt|java))\W+(?:\(?\d+, ?\d+\]?\)? ?)?(.*)$', out)
            if m and m.group(1) not in errors:
                errors[m.group(1)] = m.group(2).replace('#', '').strip()[:160]
        if not errors:
            sys.exit(build.stdout[-3000:])
        for path, message in errors.items():
            lines[path] = '%s  # does not compile yet: %s' % (path, message)
        save(lines)
        print('%d more files left out' % len(errors), flush=True)


if __name__ == '__main__':
    main()
